/*
 * Drives a payment result screen from two booleans and a listener. The success flag shows one of
 * two LinearLayouts and hides the other, the visibility flag shows or hides llResult, and the
 * listener plus fixed text go to an included title bar. Each setter sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings turns the flags it receives into View
 * visibility constants, then applies only the parts whose bits are set. No field is observed, so
 * only the setters and invalidateAll trigger work.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityPayResultBindingImpl extends ActivityPayResultBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 5 gives slot 0 to the root, slot 1 to llResult, slots 2 and 3 to the layouts toggled by
    // payment success, and slot 4 to the title bar's binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"layout_title_db"},
      new int[]{4},
      new int[]{com.cytavio.pro.R.layout.layout_title_db});
    sViewsWithIds = null;
  }
  // views
  private final android.widget.LinearLayout mboundView2;
  private final android.widget.LinearLayout mboundView3;
  private final android.widget.LinearLayout mboundView01;
  // included bindings
  private final com.cytavio.pro.databinding.LayoutTitleDbBinding mboundView0;

  public ActivityPayResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPayResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 means there are no observed fields, which is why the switch in onFieldChange has no
      // cases.
      super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
      this.llResult.setTag(null);
      this.mboundView0 = (com.cytavio.pro.databinding.LayoutTitleDbBinding) bindings[4];
      setContainedBinding(this.mboundView0);
      this.mboundView01 = (android.widget.LinearLayout) bindings[0];
      this.mboundView01.setTag(null);
      this.mboundView2 = (android.widget.LinearLayout) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (android.widget.LinearLayout) bindings[3];
      this.mboundView3.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-pass bit. Every update mask below (0x9, 0xc, 0xa, 0x8) contains it, so
        // one bit refreshes everything.
        mDirtyFlags = 0x8L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Ids 66, 3 and 82 match the ids the setters pass to notifyPropertyChanged. Any other id
      // returns false.
      if (66 == variableId) {
        // This cast unboxes a Boolean, so a null value throws NullPointerException and a value of
        // another type throws ClassCastException.
        setIsPaySuccess((boolean) variable);
      }
      else if (3 == variableId) {
        setListener((android.view.View.OnClickListener) variable);
      }
      else if (82 == variableId) {
        setIsResultVisible((boolean) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setIsPaySuccess(boolean IsPaySuccess) {
    this.mIsPaySuccess = IsPaySuccess;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  @Override
  public void setListener(android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setIsResultVisible(boolean IsResultVisible) {
    this.mIsResultVisible = IsResultVisible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the lifecycle owner on to the included title bar as well.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a setter that runs during the pass is
      // applied on the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isPaySuccess = mIsPaySuccess;
    android.view.View.OnClickListener listener = mListener;
    boolean isResultVisible = mIsResultVisible;
    // read isPaySuccess ? View.GONE : View.VISIBLE
    int isPaySuccessViewGONEViewVISIBLE = 0;
    // read isPaySuccess ? View.VISIBLE : View.GONE
    int isPaySuccessViewVISIBLEViewGONE = 0;
    // read isResultVisible ? View.VISIBLE : View.GONE
    int isResultVisibleViewVISIBLEViewGONE = 0;

    // 0x9 is the success bit 0x1 or the full-pass bit 0x8.
    if ((dirtyFlags & 0x9L) != 0) {
        if((dirtyFlags & 0x9L) != 0) {
            if(isPaySuccess) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            }
        }

        // The two values are always opposites. When success is true, mboundView2 is VISIBLE and
        // mboundView3 is GONE, and when it is false the two are swapped, so only one of them is
        // shown.
        isPaySuccessViewGONEViewVISIBLE = ((isPaySuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        isPaySuccessViewVISIBLEViewGONE = ((isPaySuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0xc is the visibility bit 0x4 or 0x8.
    if ((dirtyFlags & 0xcL) != 0) {
        if((dirtyFlags & 0xcL) != 0) {
            if(isResultVisible) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }

        // GONE rather than INVISIBLE, so a hidden llResult takes up no layout space.
        isResultVisibleViewVISIBLEViewGONE = ((isResultVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The fixed title texts are only set on a full pass.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mboundView0.setMiddle("支付结果");
        this.mboundView0.setRight("完成");
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.llResult.setVisibility(isResultVisibleViewVISIBLEViewGONE);
    }
    // 0xa is the listener bit 0x2 or 0x8. The listener goes only to the title bar and is not set
    // on any view in this layout.
    if ((dirtyFlags & 0xaL) != 0) {

        this.mboundView0.setListener(listener);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.mboundView2.setVisibility(isPaySuccessViewVISIBLEViewGONE);
        this.mboundView3.setVisibility(isPaySuccessViewGONEViewVISIBLE);
    }
    // Running the title bar's binding here applies its text and listener in the same pass.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isPaySuccess
      flag 1 (0x2L): listener
      flag 2 (0x4L): isResultVisible
      flag 3 (0x8L): invalidateAll
      flag 4 (0x10L): isResultVisible ? View.VISIBLE : View.GONE == false
      flag 5 (0x20L): isResultVisible ? View.VISIBLE : View.GONE == true
      flag 6 (0x40L): isPaySuccess ? View.GONE : View.VISIBLE == false
      flag 7 (0x80L): isPaySuccess ? View.GONE : View.VISIBLE == true
      flag 8 (0x100L): isPaySuccess ? View.VISIBLE : View.GONE == false
      flag 9 (0x200L): isPaySuccess ? View.VISIBLE : View.GONE == true
  flag mapping end*/
}
