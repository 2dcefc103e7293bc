/*
 * A paged recycler list of houses the user can pick and send back to the calling activity as
 * HouseMessage objects. The base class builds the list from createDataAccessor and createAdapter.
 * requestData hides the confirm bar, title and empty picture before each load. onDataStateChanged
 * then shows either the bar and title or the empty picture, depending on whether
 * ShareListDataSource holds items. Tapping the confirm button reads the adapter's selection,
 * converts it and finishes the activity with RESULT_OK.
 */
package com.cytavio.pro.ui.page.im;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.dalretec.doctor.im.message.HouseMessage;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.base.recycler.BaseListRecyclerFragment;
import com.dalretec.doctor.ui.data.base.PagedLoader;

import java.util.ArrayList;
import java.util.List;

public class IMShareListFragment extends BaseListRecyclerFragment {

    @Override
    protected PagedLoader createDataAccessor() {
        return createShareListDataSource();
    }


    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return createShareListAdapter();
    }

    public static IMShareListFragment newInstance() {
        IMShareListFragment imShareListFragment = new IMShareListFragment();
        return imShareListFragment;
    }


    protected ShareListAdapter createShareListAdapter() {
        ShareListAdapter adapter = new ShareListAdapter(getActivity(), new ArrayList<>());
        return adapter;
    }

    protected ShareListDataSource createShareListDataSource() {
        ShareListDataSource accessor = new ShareListDataSource();
        return accessor;
    }

    @Override
    protected void onBottomContainerReady(RelativeLayout bottomContainer) {
        super.onBottomContainerReady(bottomContainer);
        // Inflating with the container as parent but attachToRoot false gives the button the
        // container's layout params, and the explicit addView then attaches it once.
        View cofirmBtn = inflater.inflate(R.layout.item_confirm_btn, bottomContainer, false);
        bottomContainer.addView(cofirmBtn);
        cofirmBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The cast holds because createAdapter always returns a ShareListAdapter, whose
                // selection is capped at three. With nothing selected, an empty list is returned.
                List<ShareItemModel> selectedItems = ((ShareListAdapter) adapter).getSelectedItems();
                List<HouseMessage> houseMessages = convertToHouseMessages(selectedItems);
                Intent intent = new Intent();
                // The cast to ArrayList is needed for the list overload of putExtra. It holds
                // because convertToHouseMessages always builds an ArrayList.
                intent.putExtra("houseMessages", (ArrayList<HouseMessage>) houseMessages);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Output order follows the adapter's selection list, which is the order in which the user
     * ticked the items.
     */
    private List<HouseMessage> convertToHouseMessages(List<ShareItemModel> selectedItems) {
        List<HouseMessage> houseMessages = new ArrayList<>();
        for (int i = 0; i < selectedItems.size(); i++) {
            houseMessages.add(selectedItems.get(i).transformToHouseMessage());
        }
        return houseMessages;
    }

    @Override
    protected void onEmptyContainerReady(RelativeLayout emptyContainer) {
        super.onEmptyContainerReady(emptyContainer);
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageResource(R.mipmap.pic_to_upload_house);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        emptyContainer.addView(imageView);
    }


    @Override
    protected void requestData() {
        // Hiding all three containers here keeps the confirm bar and the empty picture off screen
        // while a load is pending. onDataStateChanged reveals the right ones once data arrives.
        bottomContainer.setVisibility(View.GONE);
        titleContainer.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.GONE);
        super.requestData();
    }


    @Override
    protected void onDataStateChanged(boolean loadCompleted) {
        super.onDataStateChanged(loadCompleted);
        //设置保装按钮
        if (((ShareListDataSource) dataAccessor).items != null && ((ShareListDataSource) dataAccessor).items.size() != 0) {
            bottomContainer.setVisibility(View.VISIBLE);
            titleContainer.setVisibility(View.VISIBLE);
        } else {
            // When the source holds null or zero items, only the empty picture becomes visible.
            // The bottom and title containers stay hidden from requestData.
            emptyContainer.setVisibility(View.VISIBLE);
        }
    }
}
