/*
 * Concrete binding for the points purchase screen. It keeps a score string and a click listener in
 * step with the views through dirty flags. Each setter marks its flag and requests a rebind.
 * executeBindings then copies the listener onto both selectors and the confirm button, writes the
 * score into the input field, and builds the confirm text from the score divided by ten. Edits in
 * the field flow back into setScore through the inverse listener.
 */
package com.cytavio.pro.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.databingding.Databinder;
import com.cytavio.pro.ui.view.SingleSelectLinearLayout;
import com.cytavio.pro.util.StringUtils;

public class ActivityBuyScoreBindingImpl extends ActivityBuyScoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots. The title include is slot 7 under root slot 0,
        // single_select_layout is found by id in slot 8, and slots 1 to 6 are the tagged views
        // cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0
                , new String[]{"layout_title_db"}
                , new int[]{7}
                , new int[]{R.layout.layout_title_db});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.single_select_layout, 8);
    }

    // views
    private final LayoutTitleDbBinding mboundView0;
    private final LinearLayout mboundView01;
    private final EditText mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of the input field and passes the field's current text to setScore.
        // That call flags the score dirty and schedules the rebind that refreshes the confirm
        // text.
        @Override
        public void onChange() {
            // 输入框内容回写到 score
            String text = TextViewBindingAdapter.getTextString(mboundView1);
            String modelScore = mScore;
            if ((ActivityBuyScoreBindingImpl.this) != (null)) {
                ActivityBuyScoreBindingImpl.this.setScore(text);
            }
        }
    };

    public ActivityBuyScoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityBuyScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The array indexes tie each view to its layout slot: the selectors are slots 5 and 3, and
        // the confirm button is slot 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (SingleSelectLinearLayout) bindings[8]
            , (Button) bindings[6]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.ivWeixinSelector.setTag(null);
        this.ivZhifubaoSelector.setTag(null);
        this.mboundView0 = (LayoutTitleDbBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x4 is inside every mask that executeBindings tests, so one full pass updates
            // all views, including the one-time watcher and title setup.
            mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        if (3 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setScore((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x1 matches only the 0x5 mask, so only the click listeners are reassigned.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setScore(String Score) {
        this.mScore = Score;
        synchronized(this) {
            // Flag 0x2 matches the 0x6 masks, so the field text and the confirm text are
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener modelListener = mListener;
        String modelScore = mScore;
        float scoreAmount = 0f;
        boolean scoreEmpty = false;
        String confirmText = null;

        // Emptiness sets a local flag: 0x10 when empty and 0x8 when not. Only 0x8 lets the next
        // block parse, so an empty score never reaches Float.valueOf.
        if ((dirtyFlags & 0x6L) != 0) {
            scoreEmpty = StringUtils.isEmpty(modelScore);
            if ((dirtyFlags & 0x6L) != 0) {
                if (scoreEmpty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // 积分按 10:1 折算成支付金额
        if ((dirtyFlags & 0x8L) != 0) {
            // For "150", Float.valueOf gives 150.0 and the amount is 15.0. Any non-empty text must
            // parse as a float, because Float.valueOf throws NumberFormatException otherwise.
            scoreAmount = ViewDataBinding.safeUnbox(Float.valueOf(modelScore)) / 10.0f;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A score of "150" appends "15.0" to the fixed prefix. An empty score appends the
            // empty string, so the button shows only the prefix and the currency sign.
            confirmText = "确认支付 ¥ " + String.valueOf(scoreEmpty ? "" : (Object) Float.valueOf(scoreAmount));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three views get the same listener, so that listener has to tell them apart by
            // the clicked view.
            this.ivWeixinSelector.setOnClickListener(modelListener);
            this.ivZhifubaoSelector.setOnClickListener(modelListener);
            this.tvConfirm.setOnClickListener(modelListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setMiddle("购买积分");
            // The watcher is attached only on a full invalidation, not on every score change. Both
            // labels get the same "25" drawable size argument.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            Databinder.setTextViewDrawableSize(this.mboundView2, "25");
            Databinder.setTextViewDrawableSize(this.mboundView4, "25");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // After an edit, this writes back the same text the field already holds, taken from
            // the score that the watcher set.
            TextViewBindingAdapter.setText(this.mboundView1, modelScore);
            TextViewBindingAdapter.setText(this.tvConfirm, confirmText);
        }
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): score
        flag 2 (0x4L): null
    flag mapping end*/
}
