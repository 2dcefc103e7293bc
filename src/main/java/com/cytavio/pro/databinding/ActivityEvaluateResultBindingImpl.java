/*
 * Concrete binding for the evaluation result layout that records changed values as bits in a
 * dirty-flag mask and applies only those changes to the views. The title and subscription setters
 * store the value, set their bit under the object lock, notify observers and request a rebind.
 * executeBindings later takes and clears the mask in one step, then writes the title text and the
 * subscription icon's clickability as the bits allow. invalidateAll sets a bit that makes every
 * binding run, and the constructor calls it so the first pass writes all views.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.HouseResourceDescriptionLayout;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view.EvaluateReferenceLayout;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view.EvaluateStatisticsInfoLayout;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view.EvaluateTrendLayout;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view.RabbitEvaluateLayout;

public class ActivityEvaluateResultBindingImpl extends ActivityEvaluateResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. The root layout,
     * txtTitle and ivSubscription, in slots 0 to 2, are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.layout_data_ui, 4);
        sViewsWithIds.put(R.id.house_description, 5);
        sViewsWithIds.put(R.id.rabbit_evaluate, 6);
        sViewsWithIds.put(R.id.deal_cycle, 7);
        sViewsWithIds.put(R.id.refrence_layout, 8);
        sViewsWithIds.put(R.id.layout_statistic_info, 9);
        sViewsWithIds.put(R.id.layout_price_trend, 10);
    }
    private final LinearLayout rootLayout;

    public ActivityEvaluateResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluateResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RabbitEvaluateLayout) bindings[7]
            , (HouseResourceDescriptionLayout) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (ScrollView) bindings[4]
            , (EvaluateTrendLayout) bindings[10]
            , (EvaluateStatisticsInfoLayout) bindings[9]
            , (RabbitEvaluateLayout) bindings[6]
            , (EvaluateReferenceLayout) bindings[8]
            , (TextView) bindings[1]
            );
        // The tags of the views in slots 0, 1 and 2 are cleared after lookup, and setRootTag then
        // ties the root view to this binding.
        this.ivSubscription.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It appears in both masks tested in
                // executeBindings, so the next pass writes both clickability and title whatever
                // other bits are set.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false, which tells the caller that this layout has no such variable.
        // For ids 94 and 69 the value is cast to Boolean and unboxed, so passing null there throws
        // a NullPointerException.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (94 == variableId) {
            setStartVisible((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (69 == variableId) {
            setSubscriptionStatus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
    }
    @Override
    public void setStartVisible(boolean StartVisible) {
        this.mStartVisible = StartVisible;
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionStatus(boolean SubscriptionStatus) {
        this.mSubscriptionStatus = SubscriptionStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean subscriptionStatus = mSubscriptionStatus;
        boolean subscriptionClickable = false;
        // Mask 0x18 is the subscription bit 0x8 plus the invalidate-all bit 0x10. For example,
        // after only setTitle the mask is 0x4. Then 0x4 & 0x18 is 0, so clickability is left
        // alone, while 0x4 & 0x14 is non-zero, so the title is written.
        if ((dirtyFlags & 0x18L) != 0) {
            // the subscribe button is only clickable while not subscribed
            subscriptionClickable = !subscriptionStatus;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivSubscription.setClickable(subscriptionClickable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
