/*
 * Fills two text cells from a string list, gives both the same click listener, and sets fixed
 * titles on an included title bar and an included confirm button. Setters record their input as a
 * bit in mDirtyFlags and request a rebind. executeBindings takes the bits, updates only the
 * affected views, and then runs the included bindings. The list is observed as local field 0, so
 * changes inside it also trigger a rebind through onFieldChange.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityMainPlateBindingImpl extends ActivityMainPlateBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 5 gives slot 0 to the root LinearLayout, slots 1 and 2 to the cells, and slots 3 and 4
    // to the included bindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"layout_title_share_db", "btn_confirm_oval_db"},
      new int[]{3, 4},
      new int[]{com.cytavio.pro.R.layout.layout_title_share_db,
        com.cytavio.pro.R.layout.btn_confirm_oval_db});
    sViewsWithIds = null;
  }
  // views
  private final android.widget.LinearLayout mboundView01;
  // included bindings
  private final com.cytavio.pro.databinding.LayoutTitleShareDbBinding mboundView0;
  private final com.cytavio.pro.databinding.BtnConfirmOvalDbBinding mboundView02;

  public ActivityMainPlateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMainPlateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the single observed field, the list, registered under id 0.
      super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
      this.mboundView0 = (com.cytavio.pro.databinding.LayoutTitleShareDbBinding) bindings[3];
      setContainedBinding(this.mboundView0);
      this.mboundView01 = (android.widget.LinearLayout) bindings[0];
      this.mboundView01.setTag(null);
      this.mboundView02 = (com.cytavio.pro.databinding.BtnConfirmOvalDbBinding) bindings[4];
      setContainedBinding(this.mboundView02);
      this.tvMainCell1.setTag(null);
      this.tvMainCell2.setTag(null);
      setRootTag(root);
      // This comes after all fields are assigned because it calls into both included bindings, and
      // it queues the first full bind.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces any pending bits with 0x4, which is part of every update mask below (0x5,
        // 0x4, 0x6).
        mDirtyFlags = 0x4L;
    }
    mboundView0.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding also counts as pending here.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (mboundView02.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Ids 3 and 43 match the ids the setters pass to notifyPropertyChanged. An unknown id
      // returns false.
      if (3 == variableId) {
        setListener((android.view.View.OnClickListener) variable);
      }
      else if (43 == variableId) {
        setList((ObservableList<String>) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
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
  public void setList(ObservableList<String> List) {
    // Switches observation of field 0 to the new list, so edits to the old list no longer cause a
    // rebind.
    updateRegistration(0, List);
    this.mList = List;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeList((ObservableList<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeList(ObservableList<String> List, int fieldId) {
    // Only fieldId 0 marks the list dirty. Other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and cleared together under the lock, so a setter that runs during the
      // pass is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String listTvMainCell1 = null;
    java.lang.String listTvMainCell2 = null;
    android.view.View.OnClickListener listener = mListener;
    ObservableList<String> list = mList;

    if ((dirtyFlags & 0x5L) != 0) {
        // read list != null
        boolean listJavaLangObjectNull = false;



        // With a null list both texts stay null, and both cells are blanked.
        listJavaLangObjectNull = (list) != (null);
        if (listJavaLangObjectNull) {

            listTvMainCell1 = getFromList(list, 0);
            // getFromList returns null when the index is out of range. For example, a one-item
            // list fills cell 1 and blanks cell 2.
            listTvMainCell2 = getFromList(list, 1);
        }
    }
    // The fixed titles are only applied on a full pass.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setShowShare(false);
        this.mboundView0.setTitle("主营板块");
        this.mboundView02.setTitle("设置完成");
    }
    // 0x6 is the listener bit 0x2 or the invalidate bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {

        this.tvMainCell1.setOnClickListener(listener);
        this.tvMainCell2.setOnClickListener(listener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainCell1, listTvMainCell1);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainCell2, listTvMainCell2);
    }
    // Running the included bindings here makes their titles take effect in this same pass.
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView02);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): list
      flag 1 (0x2L): listener
      flag 2 (0x4L): invalidateAll
  flag mapping end*/
}
