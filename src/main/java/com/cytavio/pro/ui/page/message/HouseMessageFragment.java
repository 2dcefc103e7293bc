/*
 * Shows house-listing notices as a list with refresh and load-more turned off. HouseMessageLoader
 * supplies the data and HouseMessageAdapter displays it, starting from an empty list. Each reload
 * from the base fragment calls requestData to fetch the list again. When there are no items, a
 * centered placeholder image is added to the empty container that the base class provides.
 */
package com.cytavio.pro.ui.page.message;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.message.view.HouseMessageAdapter;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.base.recycler.BaseListRecyclerFragment;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import java.util.ArrayList;

public class HouseMessageFragment extends BaseListRecyclerFragment {

    @Override
    protected PagedLoader createDataAccessor() {
        // The loader comes from newDataSource and the adapter from newAdapter.
        return newDataSource();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return newAdapter();
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    public static HouseMessageFragment newInstance() {
        return new HouseMessageFragment();
    }


    @Override
    protected void onReloaded() {
        super.onReloaded();
        // With refresh disabled, this automatic refresh is the only reload the list gets.
        requestData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The adapter starts on a new empty ArrayList, which the base list fills from the loader's
     * results.
     */
    protected HouseMessageAdapter newAdapter() {
        return new HouseMessageAdapter(getContext(), new ArrayList<>());
    }

    /**
     * Protected factory, so a subclass can return a different HouseMessageLoader without changing
     * createDataAccessor.
     */
    protected HouseMessageLoader newDataSource() {
        return new HouseMessageLoader();
    }

    @Override
    protected void onEmptyContainerReady(RelativeLayout container) {
        super.onEmptyContainerReady(container);
        container.setGravity(Gravity.CENTER);
        ImageView emptyImage = new ImageView(getActivity());
        emptyImage.setImageResource(R.mipmap.ic_empty_message);
        emptyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        emptyImage.setLayoutParams(layoutParams);
        container.addView(emptyImage);
    }
}
