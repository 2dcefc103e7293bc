/*
 * Purchase history list fragment. It supplies the base recycler fragment with a
 * BuyCouponsDataLoader and with an adapter over an initially empty list. It also fills the
 * empty-state container with a centered message. newInstance takes no arguments.
 */
package com.cytavio.pro.ui.page.purchase.coupons;

import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.base.recycler.BaseListRecyclerFragment;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import java.util.ArrayList;

public class BuyCouponsListFragment extends BaseListRecyclerFragment{

    @Override
    protected PagedLoader createDataAccessor() {
        return newDataSource();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return newAdapter();
    }

    public static BuyCouponsListFragment newInstance() {
        return new BuyCouponsListFragment();
    }

    /**
     * Protected factory methods let a subclass swap the adapter or the loader without overriding
     * createAdapter or createDataAccessor.
     */
    protected BuyCouponsListAdapter newAdapter(){
        return new BuyCouponsListAdapter(getActivity(),new ArrayList<>());
    }
    protected BuyCouponsDataLoader newDataSource() {
        BuyCouponsDataLoader dataLoader = new BuyCouponsDataLoader();
        return dataLoader;
    }
    /**
     * After the base class prepares the container, this adds a full-size, centered 24dp TextView
     * saying there are no purchase records yet.
     */
    @Override
    protected void onEmptyContainerReady(RelativeLayout containerLayout) {
        super.onEmptyContainerReady(containerLayout);
        TextView contentTv = new TextView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        contentTv.setLayoutParams(params);
        contentTv.setGravity(Gravity.CENTER);
        contentTv.setTextColor(ContextCompat.getColor(getContext(),R.color.color_474747));
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,24);
        contentTv.setText("暂无购买记录");
        containerLayout.addView(contentTv);
    }
}
