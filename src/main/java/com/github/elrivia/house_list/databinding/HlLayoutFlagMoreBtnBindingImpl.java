/*
 * Binds a LinearLayout holding nine TextViews to one click listener and one HouseButtons object.
 * Each setter stores its variable, sets that variable's bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose inputs changed. All nine views get the listener, and six of them take their
 * visibility from boolean queries on the data. A full rebind also gives every view a fixed Integer
 * tag and a string index through the binding component; the constructor starts with such a full
 * rebind.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.github.elrivia.house_list.BindingVariable;
import com.dalretec.doctor.lib_ui_utils.tag.ViewBindingComponent;

public class HlLayoutFlagMoreBtnBindingImpl extends HlLayoutFlagMoreBtnBinding {
  /**
   * With no included layouts and no id-only views, mapBindings finds every bound view through the
   * tags the layout places on it.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // 0x1: listener, 0x2: data, 0x4: full rebind
  private long mDirtyFlags = -1;

  /**
   * Root LinearLayout, taken from slot 0 of the bindings array; it only has its mapping tag
   * cleared and is never updated afterwards.
   */
  private final LinearLayout mboundView0;

  public HlLayoutFlagMoreBtnBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 10-slot array. Slot 0 is the root and slots 1 to 9 are the TextViews,
    // which the private constructor hands to the superclass by fixed index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private HlLayoutFlagMoreBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 0 means no observable fields are watched, which is why onFieldChange
    // can always return false. The slot order is fixed by the layout: for example hlTvShelf comes
    // from bindings[1] and hlTvDropDown from bindings[2].
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        );
    // Full rebinds call into mBindingComponent, so the constructor checks up front that a binding
    // component was supplied instead of failing later inside executeBindings.
    ensureBindingComponentIsNotNull(ViewBindingComponent.class);
    // Clearing the mapping tags frees each view's tag for the Integer values that executeBindings
    // assigns on the first full rebind.
    this.hlTvCertified.setTag(null);
    this.hlTvCertifiedShow.setTag(null);
    this.hlTvDeal.setTag(null);
    this.hlTvDropDown.setTag(null);
    this.hlTvEdit.setTag(null);
    this.hlTvMass.setTag(null);
    this.hlTvRefresh.setTag(null);
    this.hlTvReport.setTag(null);
    this.hlTvShelf.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root view so the library can later look up the binding from
    // that view.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings pass sets listeners, tags and
    // visibilities even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here because every branch in executeBindings tests a mask
        // that includes 0x4.
        mDirtyFlags = 0x4L;
    }
    // This only schedules executeBindings; views keep their old state until the pending bindings
    // run.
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
    // Returns false for any variable id other than listener and data, so the caller can tell the
    // value was not taken. A value of the wrong type fails at the cast.
    boolean variableSet = true;
      if (BindingVariable.listener == variableId) {
        setListener((android.view.View.OnClickListener) variable);
      }
      else if (BindingVariable.data == variableId) {
        setData((com.dalretec.doctor.house_list.domain.house.HouseButtons) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    // Only the flag update is guarded by the lock; the field write happens before it, so
    // executeBindings may read either the old or the new value if both run at once.
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariable.listener);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.dalretec.doctor.house_list.domain.house.HouseButtons Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariable.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags in one locked step means a setter that runs during this pass
    // sets bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    com.dalretec.doctor.house_list.domain.house.HouseButtons data = mData;
    int dealVisibility = 0;
    int dropDownVisibility = 0;
    int refreshVisibility = 0;
    int shelfVisibility = 0;
    int editVisibility = 0;
    int massVisibility = 0;

    // The 0x6 mask is data (0x2) or full rebind (0x4); a change only to the listener skips the six
    // data calls.
    if ((dirtyFlags & 0x6L) != 0) {
        boolean dataDealVisible = false;
        boolean dataDropDownVisible = false;
        boolean dataRefreshVisible = false;
        boolean dataShelfVisible = false;
        boolean dataEditVisible = false;
        boolean dataMassVisible = false;

                // If data is null, all six flags stay false, so those views are set to GONE rather
                // than keeping their old visibility.
                if (data != null) {
                    dataDealVisible = data.canPromoteDisabled();
                    dataDropDownVisible = data.canEditDisabled();
                    dataRefreshVisible = data.canDeleteDisabled();
                    dataShelfVisible = data.canViewDisabled();
                    dataEditVisible = data.canSellDisabled();
                    dataMassVisible = data.canShareDisabled();
                }
        if((dirtyFlags & 0x6L) != 0) {
            if(dataDealVisible) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(dataDropDownVisible) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(dataRefreshVisible) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(dataShelfVisible) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(dataEditVisible) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(dataMassVisible) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
            // Each boolean maps straight to a visibility: for example, if canPromoteDisabled()
            // returns true, hlTvDeal becomes VISIBLE, and if it returns false, hlTvDeal becomes
            // GONE.
            dealVisibility = ((dataDealVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            dropDownVisibility = ((dataDropDownVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            refreshVisibility = ((dataRefreshVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            shelfVisibility = ((dataShelfVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            editVisibility = ((dataEditVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            massVisibility = ((dataMassVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The 0x5 mask is listener (0x1) or full rebind (0x4). All nine views share one listener, so
    // the listener has to tell the views apart itself, for example by id or by tag.
    if ((dirtyFlags & 0x5L) != 0) {
                    this.hlTvCertified.setOnClickListener(listener);
                    this.hlTvCertifiedShow.setOnClickListener(listener);
                    this.hlTvDeal.setOnClickListener(listener);
                    this.hlTvDropDown.setOnClickListener(listener);
                    this.hlTvEdit.setOnClickListener(listener);
                    this.hlTvMass.setOnClickListener(listener);
                    this.hlTvRefresh.setOnClickListener(listener);
                    this.hlTvReport.setOnClickListener(listener);
                    this.hlTvShelf.setOnClickListener(listener);
    }
    // This runs only after invalidateAll. Each view receives a distinct power-of-two Integer tag
    // from 1 to 256 and a string index from "1" to "9": for example, hlTvShelf gets 1 and "1", and
    // hlTvDropDown gets 2 and "2".
    if ((dirtyFlags & 0x4L) != 0) {
                    this.hlTvCertified.setTag(Integer.valueOf(128));
                    mBindingComponent.b().setViewTags(this.hlTvCertified, "4", (String) null, null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Integer) null);
                    this.hlTvCertifiedShow.setTag(Integer.valueOf(256));
                    mBindingComponent.b().setViewTags(this.hlTvCertifiedShow, "5", (String) null, null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Integer) null);
                    this.hlTvDeal.setTag(Integer.valueOf(32));
                    mBindingComponent.b().setViewTags(this.hlTvDeal, "8", (String) null, null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Integer) null);
                    this.hlTvDropDown.setTag(Integer.valueOf(2));
                    mBindingComponent.b().setViewTags(this.hlTvDropDown, "2", (String) null, null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Integer) null);
                    this.hlTvEdit.setTag(Integer.valueOf(16));
                    mBindingComponent.b().setViewTags(this.hlTvEdit, "7", (String) null, null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Integer) null);
                    this.hlTvMass.setTag(Integer.valueOf(8));
                    mBindingComponent.b().setViewTags(this.hlTvMass, "6", (String) null, null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Integer) null);
                    this.hlTvRefresh.setTag(Integer.valueOf(4));
                    mBindingComponent.b().setViewTags(this.hlTvRefresh, "3", (String) null, null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Integer) null);
                    this.hlTvReport.setTag(Integer.valueOf(64));
                    mBindingComponent.b().setViewTags(this.hlTvReport, "9", (String) null, null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Integer) null);
                    this.hlTvShelf.setTag(Integer.valueOf(1));
                    mBindingComponent.b().setViewTags(this.hlTvShelf, "1", (String) null, null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Integer) null);
    }
    // This uses the same mask as the block that computes the values, so a visibility is applied
    // only in passes where it was freshly computed. hlTvCertified, hlTvCertifiedShow and
    // hlTvReport never have their visibility changed here.
    if ((dirtyFlags & 0x6L) != 0) {
                    this.hlTvDeal.setVisibility(dealVisibility);
                    this.hlTvDropDown.setVisibility(dropDownVisibility);
                    this.hlTvEdit.setVisibility(editVisibility);
                    this.hlTvMass.setVisibility(massVisibility);
                    this.hlTvRefresh.setVisibility(refreshVisibility);
                    this.hlTvShelf.setVisibility(shelfVisibility);
    }
  }
}
