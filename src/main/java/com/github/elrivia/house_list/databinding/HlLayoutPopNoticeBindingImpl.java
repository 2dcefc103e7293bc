/*
 * Keeps the notice layout in step with its two variables: setContent drives tvContent's text, and
 * setListener drives tvSure's click handler. Each setter marks its own dirty bit and requests a
 * rebind, and executeBindings applies only the marked parts after clearing the flags under the
 * lock. tvTitle is located by id and never changed by this class.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.github.elrivia.house_list.BindingVariable;
import com.github.elrivia.house_list.R;

public class HlLayoutPopNoticeBindingImpl extends HlLayoutPopNoticeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * tvTitle carries no binding expression, so it is found by its id through this map rather than
   * by a layout tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // 0x1: listener, 0x2: content, 0x4: full rebind
  private long mDirtyFlags = -1;

  private final android.support.constraint.ConstraintLayout mboundView0;

  static {
    // Places the view with id tv_title in slot 3, which the constructor passes to the superclass
    // as tvTitle.
    sViewsWithIds.put(R.id.tv_title, 3);
  }

  public HlLayoutPopNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills 4 slots: the root in slot 0, tvContent in slot 1, tvSure in slot 2 and
    // tvTitle in slot 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HlLayoutPopNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    // tvTitle is not cleared here because it was found by id and carries no mapping tag.
    this.tvSure.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit, and both masks in executeBindings include it.
        mDirtyFlags = 0x4L;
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
    // Returns false for ids other than listener and content, so callers can tell the variable does
    // not belong to this layout.
    boolean variableSet = true;
      if (BindingVariable.listener == variableId) {
        setListener((android.view.View.OnClickListener) variable);
      }
      else if (BindingVariable.content == variableId) {
        setContent((java.lang.String) variable);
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
  public void setContent(@Nullable java.lang.String Content) {
    this.mContent = Content;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariable.content);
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
      dirtyFlags = mDirtyFlags;
      // The flags are copied and reset atomically, so a setter racing with this pass leaves its
      // bit for the next one.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    java.lang.String content = mContent;

    // Example: setContent sets 0x2, and 0x2 & 0x6 is non-zero while 0x2 & 0x5 is zero, so only the
    // text is rewritten.
    if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
    }
    if ((dirtyFlags & 0x5L) != 0) {
            this.tvSure.setOnClickListener(listener);
    }
  }
}
