/*
 * Binds the fragment_main_manager_new layout and drives an included header binding from it. Its
 * two variables, the header listener and the header model, are stored and marked in mDirtyFlags.
 * executeBindings passes them down to the included binding and then runs that binding's own
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the included
 * binding, so both are refreshed, checked and scoped together. The header model is observed at
 * slot 0, and its whole-object change events arrive through onFieldChange.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.main.manager.MainManagerFragmentHeaderModelDB;

public class FragmentMainManagerNewBindingImpl extends FragmentMainManagerNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: slot 0 is the root FrameLayout, layout_fragment_main_top_db is
        // included inside the view at slot 1 and its binding takes slot 2, and ll_content and mask
        // are found by id at slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_fragment_main_top_db"}, new int[]{2}, new int[]{R.layout.layout_fragment_main_top_db});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.mask, 4);
    }
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final com.cytavio.pro.databinding.LayoutFragmentMainTopDbBinding mboundView11;

    public FragmentMainManagerNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainManagerNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutFragmentMainTopDbBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 marks a full pass; 0x1 stands for the header model and 0x2 for the listener.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, because this binding only hands it the listener
        // and model and does not refresh its views itself.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller waiting on this
        // binding also waits for the header.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 19 select the listener and the model; any other id returns false.
        if (30 == variableId) {
            setHeaderListener((View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setHeaderModel((MainManagerFragmentHeaderModelDB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderListener(View.OnClickListener HeaderListener) {
        // The listener is not observed, only stored and flagged with 0x2.
        this.mHeaderListener = HeaderListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setHeaderModel(MainManagerFragmentHeaderModelDB HeaderModel) {
        updateRegistration(0, HeaderModel);
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderModel((MainManagerFragmentHeaderModelDB) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderModel(MainManagerFragmentHeaderModelDB HeaderModel, int fieldId) {
        // Only field id 0, a change of the whole model, marks it dirty; any other field id returns
        // false and schedules nothing here.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener headerListener = mHeaderListener;
        com.cytavio.pro.ui.page.home.main.manager.MainManagerFragmentHeaderModelDB headerModel = mHeaderModel;

        // Example: after setHeaderListener alone the copy is 0x2, and 0x2 & 0x6 is nonzero, so the
        // listener is passed down; 0x2 & 0x5 is 0, so the model is not re-sent. A full pass (0x4)
        // passes both.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setListener(headerListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setModel(headerModel);
        }
        // Runs the included binding's pending work now, after it has received the new listener and
        // model, whether or not any bit was set here.
        executeBindingsOn(mboundView11);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
