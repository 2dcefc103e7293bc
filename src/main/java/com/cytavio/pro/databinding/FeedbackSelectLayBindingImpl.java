/*
 * Routes clicks on the four item views of the selection layout to the ClickPresenter variable. The
 * constructor builds four listeners once, each carrying this binding and a distinct source id, and
 * the first full rebind installs them on the views. _internalCallbackOnClick takes a source id and
 * the clicked view, and hands the view to whatever presenter is current at that moment.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavio.pro.listener.ClickListener;
import com.cytavio.pro.ui.page.feedback.presenter.ClickPresenter;
import com.cytavio.pro.ui.page.feedback.widget.FeedBackSelectItemLay;

public class FeedbackSelectLayBindingImpl extends FeedbackSelectLayBinding implements ClickListener.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public FeedbackSelectLayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedbackSelectLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields. bindings holds the root at 0, company at 1, village at 2,
        // store at 3 and suggest at 4.
        super(bindingComponent, root, 0
            , (FeedBackSelectItemLay) bindings[1]
            , (FeedBackSelectItemLay) bindings[3]
            , (FeedBackSelectItemLay) bindings[4]
            , (FeedBackSelectItemLay) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCompany.setTag(null);
        this.txtStore.setTag(null);
        this.txtSuggest.setTag(null);
        this.txtVillage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        // Source ids run from 1 to 4. Through the assignments in executeBindings they pair company
        // with 1, village with 2, store with 3 and suggest with 4. Each id has a case in
        // _internalCallbackOnClick.
        mCallback5 = new ClickListener(this, 4);
        mCallback4 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 2);
        // The listeners must exist before this call, because the full-refresh bit it sets makes
        // the first executeBindings install them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit that installs the click listeners.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 20 is the id setClickPresenter notifies with. Any other id returns false.
        if (20 == variableId) {
            setClickPresenter((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickPresenter(ClickPresenter ClickPresenter) {
        this.mClickPresenter = ClickPresenter;
        synchronized(this) {
            // The 0x1 bit does not pass the 0x2 test in executeBindings, so a new presenter causes
            // no view work. The installed listeners read the updated mClickPresenter at the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            mDirtyFlags = 0;
        }
        ClickPresenter clickPresenter = mClickPresenter;
        // Listeners are set only on a full refresh. Since the fields are final, the views keep the
        // same listener objects for the life of the binding.
        if ((dirtyFlags & 0x2L) != 0) {
            this.txtCompany.setOnClickListener(mCallback2);
            this.txtStore.setOnClickListener(mCallback4);
            this.txtSuggest.setOnClickListener(mCallback5);
            this.txtVillage.setOnClickListener(mCallback3);
        }
    }

    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every known id behaves the same way: the presenter receives the clicked view, so it must
        // tell the four items apart by that view, not by sourceId. Unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                ClickPresenter clickPresenter = mClickPresenter;
                // A click that arrives before a presenter is set, or after it is set to null, is
                // dropped.
                if (clickPresenter != null) {
                    clickPresenter.dispatchClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ClickPresenter clickPresenter = mClickPresenter;
                if (clickPresenter != null) {
                    clickPresenter.dispatchClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                ClickPresenter clickPresenter = mClickPresenter;
                if (clickPresenter != null) {
                    clickPresenter.dispatchClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                ClickPresenter clickPresenter = mClickPresenter;
                if (clickPresenter != null) {
                    clickPresenter.dispatchClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
