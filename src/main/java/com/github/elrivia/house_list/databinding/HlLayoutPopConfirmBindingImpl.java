/*
 * Keeps the confirm layout's four views in step with its three variables. Setting the listener,
 * the content or the title each sets its own dirty bit and requests a rebind. executeBindings then
 * applies only what changed: it gives the shared listener to both ShapeTextViews and writes the
 * content and title text. The constructor starts with a full rebind so all three are applied once.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.github.elrivia.house_list.BindingVariable;

public class HlLayoutPopConfirmBindingImpl extends HlLayoutPopConfirmBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // 0x1: listener, 0x2: content, 0x4: title, 0x8: full rebind
  private long mDirtyFlags = -1;

  /**
   * Root ConstraintLayout, taken from slot 0; it is never updated after its tag is cleared.
   */
  private final android.support.constraint.ConstraintLayout mboundView0;

  public HlLayoutPopConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills 5 slots. Slot 0 is the root, then tvTitle is slot 1, tvContent slot 2,
    // tvCancel slot 3 and tvSure slot 4, found by their layout tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HlLayoutPopConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalretec.doctor.widget.ShapeTextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.dalretec.doctor.widget.ShapeTextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCancel.setTag(null);
    this.tvContent.setTag(null);
    this.tvSure.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-rebind bit is 0x8, and each mask in executeBindings includes it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for ids other than listener, content and title. A value whose type does not
    // match the setter fails at the cast.
    boolean variableSet = true;
      if (BindingVariable.listener == variableId) {
        setListener((android.view.View.OnClickListener) variable);
      }
      else if (BindingVariable.content == variableId) {
        setContent((android.text.Spannable) variable);
      }
      else if (BindingVariable.title == variableId) {
        setTitle((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariable.listener);
    super.requestRebind();
  }
  @Override
  public void setContent(@Nullable android.text.Spannable Content) {
    // The field is written before the lock is taken, so only the dirty bit is guarded.
    this.mContent = Content;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariable.content);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariable.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits in one locked step keeps a concurrent setter's change for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    android.text.Spannable content = mContent;
    java.lang.String title = mTitle;

    // The 0x9 mask is listener or full rebind. Both buttons share one listener, so it must tell
    // cancel from sure by the clicked view.
    if ((dirtyFlags & 0x9L) != 0) {
            this.tvCancel.setOnClickListener(listener);
            this.tvSure.setOnClickListener(listener);
    }
    // Example: after setContent alone the flags are 0x2, and 0x2 & 0xa is non-zero, so only the
    // content text is rewritten; 0x2 & 0xc is zero, so the title is left alone.
    if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
    }
    if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
}
