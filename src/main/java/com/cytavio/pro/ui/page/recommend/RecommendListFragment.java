/*
 * List screen for recommended properties, built on the paged-list fragment base class. It supplies
 * a RecommendListLoader for page type 1 and a RecommendListAdapter that starts with no items. Both
 * paging hooks return false, so the list is loaded as one page and never asks for more. When there
 * is no data, a centred message fills the empty container.
 */
package com.cytavio.pro.ui.page.recommend;

import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.base.recycler.BaseListRecyclerFragment;
import com.dalretec.doctor.ui.data.base.DataMessage;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import java.util.ArrayList;

/**
 * 房源推荐管理
 *
 */
public class RecommendListFragment extends BaseListRecyclerFragment {
    @Override
    protected PagedLoader createDataAccessor() {
        return newDataSource();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return newAdapter();
    }

    public static RecommendListFragment newInstance() {
        RecommendListFragment fragment = new RecommendListFragment();
        return fragment;


    }

    protected RecommendListAdapter newAdapter() {
        // The adapter is given the host activity as its context, which its constructor requires to
        // be a RecommendListActivity.
        return new RecommendListAdapter(getActivity(), new ArrayList<>());
    }

    protected RecommendListLoader newDataSource() {
        return new RecommendListLoader(1);
    }


    @Override
    protected void onEmptyContainerReady(RelativeLayout emptyContainer) {
        super.onEmptyContainerReady(emptyContainer);

        // The message view fills the whole empty container, so centring the text places it in the
        // middle of the list area.
        TextView view = new TextView(getActivity());
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setText("目前没有任何推荐房源，\n门店房源信息空空如也");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.app_base_color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

        emptyContainer.addView(view);

    }

    /**
     * Every response is treated as the last page.
     */
    @Override
    protected boolean hasMoreData(DataMessage msg) {
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }
}
