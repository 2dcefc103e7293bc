/*
 * Fills five text cells from a string list, gives each cell the same click listener, and sets
 * fixed titles on an included title bar and an included confirm button. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes every pending
 * bit at once and updates only the views whose inputs changed, and after that runs both included
 * bindings. The list is observed as local field 0, so changes made inside it also mark it dirty
 * through onFieldChange. invalidateAll forces a full pass here and in both included bindings.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityMainCellBindingImpl extends ActivityMainCellBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 8 matches mapBindings. Slot 0 is the root LinearLayout, slots 1 to 5 are the cells,
    // and slots 6 and 7 are the bindings of the two included layouts, as the constructor's casts
    // show.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Both included layouts are children of view slot 0.
    sIncludes.setIncludes(0, 
      new String[] {"layout_title_share_db", "btn_confirm_oval_db"},
      new int[]{6, 7},
      new int[]{com.cytavio.pro.R.layout.layout_title_share_db,
        com.cytavio.pro.R.layout.btn_confirm_oval_db});
    sViewsWithIds = null;
  }
  // views
  private final android.widget.LinearLayout mboundView01;
  // included bindings
  private final com.cytavio.pro.databinding.LayoutTitleShareDbBinding mboundView0;
  private final com.cytavio.pro.databinding.BtnConfirmOvalDbBinding mboundView02;

  public ActivityMainCellBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityMainCellBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The count of 1 is for the one observed field, the list, which setList registers under id
      // 0.
      super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
      // setContainedBinding links the included binding to this one, so the two take part in the
      // same binding passes.
      this.mboundView0 = (com.cytavio.pro.databinding.LayoutTitleShareDbBinding) bindings[6];
      setContainedBinding(this.mboundView0);
      this.mboundView01 = (android.widget.LinearLayout) bindings[0];
      this.mboundView01.setTag(null);
      this.mboundView02 = (com.cytavio.pro.databinding.BtnConfirmOvalDbBinding) bindings[7];
      setContainedBinding(this.mboundView02);
      this.tvMainCell1.setTag(null);
      this.tvMainCell2.setTag(null);
      this.tvMainCell3.setTag(null);
      this.tvMainCell4.setTag(null);
      this.tvMainCell5.setTag(null);
      setRootTag(root);
      // This must run last because it calls into mboundView0 and mboundView02, and it queues the
      // first full bind.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending bits are replaced by 0x4. That still covers
        // everything, because each update mask in executeBindings (0x5, 0x4, 0x6) contains 0x4.
        mDirtyFlags = 4L;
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
      // Id 3 goes to the listener and id 43 to the list, the same ids the setters pass to
      // notifyPropertyChanged. Any other id returns false, so the caller knows this layout has no
      // such variable.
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
    // Moves observation of local field 0 to the new list, so changes made inside the old list stop
    // marking this binding dirty.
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
    // Passes the lifecycle owner on to both included bindings, so all three bindings share it.
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists, so any other id returns false and causes no rebind.
        return onChangeList((ObservableList<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeList(ObservableList<String> List, int fieldId) {
    // Only fieldId 0 marks the list dirty. Any other id returns false and no rebind follows.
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
      // Copying and clearing the flags under the lock means a setter that runs during this pass
      // sets its bit for the next pass, and the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String listTvMainCell1 = null;
    java.lang.String listTvMainCell2 = null;
    java.lang.String listTvMainCell3 = null;
    java.lang.String listTvMainCell4 = null;
    android.view.View.OnClickListener listener = mListener;
    java.lang.String listTvMainCell5 = null;
    ObservableList<String> list = mList;

    // 0x5 is the list bit 0x1 together with the invalidate bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {
        // read list != null
        boolean listJavaLangObjectNull = false;



        // A null list leaves all five texts null, so every cell is set to no text.
        listJavaLangObjectNull = (list) != (null);
        if (listJavaLangObjectNull) {

            // getFromList returns null for an index past the end. For example, a three-item list
            // fills cells 1 to 3 and blanks cells 4 and 5.
            listTvMainCell1 = getFromList(list, 0);
            listTvMainCell2 = getFromList(list, 1);
            listTvMainCell4 = getFromList(list, 3);
            listTvMainCell3 = getFromList(list, 2);
            listTvMainCell5 = getFromList(list, 4);
        }
    }
    // The titles are constants, so they are only set on a full pass.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setShowShare(false);
        this.mboundView0.setTitle("主营小区");
        this.mboundView02.setTitle("设置完成");
    }
    // 0x6 is the listener bit 0x2 together with 0x4. All five cells get the same listener, so a
    // null listener clears the handler on all of them.
    if ((dirtyFlags & 0x6L) != 0) {

        this.tvMainCell1.setOnClickListener(listener);
        this.tvMainCell2.setOnClickListener(listener);
        this.tvMainCell3.setOnClickListener(listener);
        this.tvMainCell4.setOnClickListener(listener);
        this.tvMainCell5.setOnClickListener(listener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainCell1, listTvMainCell1);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainCell2, listTvMainCell2);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainCell3, listTvMainCell3);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainCell4, listTvMainCell4);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainCell5, listTvMainCell5);
    }
    // Runs the included bindings now, so the titles set above show up in this same pass.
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
