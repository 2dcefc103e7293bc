/*
 * Paged recycler screen of houses built on BaseListRecyclerFragment. It supplies a
 * RecommendListLoader as data source and a HouseListAdapter as adapter, and fills the base
 * fragment's empty and title containers with centered text views. The title tip is two lines, with
 * the second rendered through a font span, and onReloaded follows the base reload with
 * onPtrRefresh.
 */
package com.cytavio.pro.ui.page.housemanger;

import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.recommend.RecommendListLoader;
import com.cytavio.pro.util.StringUtils;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.base.recycler.BaseListRecyclerFragment;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import java.util.ArrayList;

public class HouseListFragment extends BaseListRecyclerFragment {


    @Override
    protected PagedLoader createDataAccessor() {
        return newDataSource();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return newAdapter();
    }

    public static HouseListFragment newInstance() {
        HouseListFragment fragment = new HouseListFragment();
        return fragment;
    }

    protected HouseListAdapter newAdapter() {
        return new HouseListAdapter(getActivity(), new ArrayList<>());
    }

    protected RecommendListLoader newDataSource() {
        // The argument 0 is passed straight to the loader's constructor.
        return new RecommendListLoader(0);
    }

    @Override
    protected void onReloaded() {
        super.onReloaded();
        onPtrRefresh();
    }

    @Override
    protected void onEmptyContainerReady(RelativeLayout emptyLayout) {
        super.onEmptyContainerReady(emptyLayout);

        TextView tv = new TextView(getActivity());
        // -1 is MATCH_PARENT for width and height, so the message fills the empty container and
        // centers in it.
        tv.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        tv.setText("快让你的同仁发布房源吧~");
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.app_base_color));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        emptyLayout.addView(tv);
    }

    @Override
    protected void onTitleContainerReady(RelativeLayout tipLayout) {
        super.onTitleContainerReady(tipLayout);


        String content = "推荐房源上限数8套";
        String subText = "（设为推荐的房源，将展示于门店店铺内房源列表上方）";
        TextView tv = new TextView(getActivity());
        tv.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        tv.setText(
                StringUtils.getFontSpan(content + "\n" + subText, 12, (content + "\n" + subText).indexOf("（"), (content + "\n" + subText).length())
        );
        // setPadding takes pixels, so the 40 above and below is not scaled by screen density.
        tv.setPadding(0, 40, 0, 40);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8E8E8E));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tipLayout.addView(tv);
    }

}
