/*
 * Binds the hl_activity_cert views: the back ImageView gets the listener, a TextView shows
 * data.getTitle(), and the root ConstraintLayout gets view tags once, on the initial bind. Setters
 * and change callbacks only set bits in mDirtyFlags under the object lock and then request a
 * rebind. executeBindings later takes and clears those bits in one synchronized step and updates
 * only the views whose bits are set. The data object is observed through local field slot 0, so a
 * title change it reports marks only the text for update.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.github.elrivia.house_list.BindingVariable;
import com.dalretec.doctor.lib_ui_utils.tag.ViewBindingComponent;

public class HlActivityCertBindingImpl extends HlActivityCertBinding   {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lists the views found by id rather than by binding tag, each with its slot in the bindings
   * array; slots 0 to 2 hold the tagged views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.github.elrivia.house_list.R.id.hl_toolbar, 3);
    sViewsWithIds.put(com.github.elrivia.house_list.R.id.id_ptr_frame, 4);
    sViewsWithIds.put(com.github.elrivia.house_list.R.id.hl_id_recycler_view, 5);
  }
  // views
  private final TextView mboundView2;

  public HlActivityCertBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has six slots: 0 is the root, 1 the back image, 2 the title text, and 3 to 5 the
    // id-mapped views above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HlActivityCertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.support.constraint.ConstraintLayout) bindings[0]
        , (android.support.v7.widget.RecyclerView) bindings[5]
        , (android.support.v7.widget.Toolbar) bindings[3]
        , (com.dalretec.doctor.lib_ui_utils.fix_container.PTRLMRecyclerContainer) bindings[4]
        , (android.widget.ImageView) bindings[1]
        );
    // Fails at construction if the component lacks the ViewBindingComponent that the initial bind
    // calls through b().
    ensureBindingComponentIsNotNull(ViewBindingComponent.class);
    // The binding tags are cleared once the views are mapped, and the root then receives the
    // binding's own root tag.
    this.hlIdContent.setTag(null);
    this.ivBack.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets the initial-bind bit so that the first executeBindings runs every block.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so earlier bits are replaced. That is enough because
        // 0x8 alone enables every block in executeBindings.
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
    boolean variableSet = true;
    if (BindingVariable.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else if (BindingVariable.data == variableId) {
      setData((com.dalretec.doctor.house_list.ui.controller.MainController) variable);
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
    notifyPropertyChanged(BindingVariable.listener);
    super.requestRebind();
  }
  @Override
  public void setData(com.dalretec.doctor.house_list.ui.controller.MainController Data) {
    // Registers data on local field slot 0 before storing it, so later property changes of the
    // object reach onFieldChange with localFieldId 0.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariable.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.dalretec.doctor.house_list.ui.controller.MainController) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true reports that a bound property changed. _all sets the data bit, title sets only
   * 0x4, and any other field id is ignored.
   */
  private boolean onChangeData(com.dalretec.doctor.house_list.ui.controller.MainController Data, int fieldId) {
    if (fieldId == BindingVariable._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BindingVariable.title) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under one lock keeps any flag that a setter sets during this
      // pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    com.dalretec.doctor.house_list.ui.controller.MainController data = mData;
    java.lang.String dataTitle = null;

    // 0xd covers data, data.title and the initial bind. For example, a title change sets 0x4, and
    // 0x4 & 0xd is nonzero, so the title is read again. When data is null, dataTitle stays null
    // and is passed to setText as null.
    if ((dirtyFlags & 0xdL) != 0) {



        if (data != null) {
          // read data.getTitle()
          dataTitle = data.getTitle();
        }
    }
    // This block runs only when the initial-bind bit is set, which happens after construction or
    // invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {

        mBindingComponent.b().setViewTags(this.hlIdContent, "2", (java.lang.String) null, null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) null);
    }
    // 0xa covers the listener and the initial bind, so a change to data alone leaves the click
    // listener as it is.
    if ((dirtyFlags & 0xaL) != 0) {

      this.ivBack.setOnClickListener(listener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): listener
      flag 2 (0x4L): data.title
      flag 3 (0x8L): initial bind
    flag mapping end*/
}
