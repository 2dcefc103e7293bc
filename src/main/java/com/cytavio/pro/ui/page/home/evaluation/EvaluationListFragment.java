/*
 * Shows a paged list of evaluation rows for one type. The tabbed page uses it with types 1 and 2,
 * and the history activity with type 2. The base list fragment gets its loader and adapter from
 * createDataAccessor and createAdapter, both built here, and the type also picks the empty-state
 * picture.
 */
package com.cytavio.pro.ui.page.home.evaluation;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cytavio.pro.R;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.base.recycler.BaseListRecyclerFragment;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import java.util.ArrayList;

public class EvaluationListFragment extends BaseListRecyclerFragment {

    private static final String ARG_EVALUATION_TYPE = "evaluation_type";

    /**
     * Defaults to 1. newInstance also stores it in the arguments bundle so it survives recreation.
     */
    private int evaluationType = 1;

    @Override
    protected PagedLoader createDataAccessor() {
        return newDataSource();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return newAdapter();
    }

    public static EvaluationListFragment newInstance(int evaluationType) {
        EvaluationListFragment f = new EvaluationListFragment();
        f.evaluationType = evaluationType;
        Bundle args = new Bundle();
        args.putInt(ARG_EVALUATION_TYPE, evaluationType);
        f.setArguments(args);
        return f;
    }

    protected EvaluationListAdapter newAdapter() {
        return new EvaluationListAdapter(getActivity(), new ArrayList<>());
    }

    protected EvaluationListDataSource newDataSource() {
        // The type is read when the loader is created, so it must already be in the arguments or
        // the field by then.
        return new EvaluationListDataSource(getEvaluationType());
    }

    @Override
    protected void onReloaded() {
        super.onReloaded();
        // After the base reload, the pull-to-refresh handler also runs.
        onPtrRefresh();
    }

    @Override
    protected void onEmptyContainerReady(RelativeLayout emptyContainer) {
        super.onEmptyContainerReady(emptyContainer);
        emptyContainer.setGravity(Gravity.CENTER);
        ImageView emptyView = new ImageView(getActivity());

        // Type 1 gets one empty picture, and every other type gets the history one.
        emptyView.setImageResource(isSellType() ? R.mipmap.pic_evaluation_empty : R.mipmap.pic_history_evaluation_empty);
        emptyView.setScaleType(ImageView.ScaleType.FIT_CENTER);


        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        emptyView.setLayoutParams(layoutParams);

        emptyContainer.addView(emptyView);
    }

    @Override
    protected void onDataStateChanged(boolean isEmpty) {
        super.onDataStateChanged(isEmpty);
    }

    private boolean isSellType() {
        return getEvaluationType() == 1;
    }

    /**
     * The bundle value wins because a fragment recreated by the system is built without
     * newInstance and has only its arguments. The field is the fallback when there are no
     * arguments or no stored key.
     */
    private int getEvaluationType() {
        Bundle args = getArguments();
        return args != null ? args.getInt(ARG_EVALUATION_TYPE, evaluationType) : evaluationType;
    }
}
