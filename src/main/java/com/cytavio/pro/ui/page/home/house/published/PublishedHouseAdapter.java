/*
 * Binds each published-house item to a data-bound row and routes the row's clicks to five actions:
 * opening the detail page, group sending, editing, a paid refresh and deleting. Group send,
 * refresh and delete call the server through BaseObserver. On success they change the shared mList
 * or the item and notify the adapter; refresh and delete also post EventBus messages that
 * PublishedHouseFragment and other subscribers react to. mActivity is taken from the adapter's
 * context at bind time and used for loading indicators.
 */
package com.cytavio.pro.ui.page.home.house.published;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ItemPublishedHouseBinding;
import com.cytavio.pro.net.controller.EstateController;
import com.cytavio.pro.net.controller.MomentController;
import com.cytavio.pro.thirdparty.eventbus.PublishHouseMsg;
import com.cytavio.pro.thirdparty.eventbus.UpdateTypeIdsMsg;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.publish.PublishHouseActivity;
import com.cytavio.pro.ui.page.web.DRWebActivity;
import com.cytavio.pro.util.DialogUtil;
import com.cytavio.pro.util.StringUtils;
import com.cytavio.pro.util.TimeUtils;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PublishedHouseAdapter extends BaseRecyclerAdapter<PublishedListItemModel> {
    /**
     * Assigned in onBindViewHolder rather than in the constructor, so it is null until the first
     * row is bound; clicks can only come from rows that were bound.
     */
    private BaseActivity mActivity;

    public PublishedHouseAdapter(Context mContext, List<PublishedListItemModel> mList) {
        super(mContext, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPublishedHouseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_published_house, parent, false);
        return new PublishedHouseViewHolder(parent, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PublishedHouseViewHolder viewHolder = (PublishedHouseViewHolder) holder;
        PublishedListItemModel model = mList.get(position);
        viewHolder.bindData(model, position);
        // The cast requires the adapter's context to be a BaseActivity; any other context makes
        // binding throw ClassCastException.
        mActivity = (BaseActivity) mContext;

        // A new listener is set on every bind and captures this bind's model and position, so the
        // actions below act on the list as it was when the row was bound.
        viewHolder.setClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                switch (v.getId()) {
                    case R.id.ll_house:
                        // Taps on the row body do nothing for items without a detail URL.
                        if (StringUtils.isNotEmpty(model.estateDetailUrl)) {
                            DRWebActivity.launchActivity(mContext, model.estateDetailUrl, true);
                        }
                        break;
                    case R.id.tv_group_send:
                        sendGroup(model, position);
                        break;
                    case R.id.tv_edit:
                        PublishHouseActivity.launchActivity(mActivity, model.getEstateId());
                        break;
                    case R.id.tv_refresh:
                        doRefresh(model, position);
                        break;
                    case R.id.tv_delete:
                        doDelete(model, position);
                        break;
                }
            }
        });
    }

    /**
     * Nothing is sent until the user confirms in SendGroupDialog; the loading indicator is shown
     * only inside the confirm callback.
     */
    private void sendGroup(PublishedListItemModel model, int position) {
        new SendGroupDialog().setListener(() -> {
            mActivity.showDefaultLoading();
            MomentController.sendGroup(model.getEstateId()).subscribe(new BaseObserver<Map>() {
                @Override
                public void onFailure(String errorMsg, int code) {
                    mActivity.hideLoading();
                    ToastUtils.showShortToast(errorMsg);
                }

                @Override
                public void onData(Map o) {
                    mActivity.hideLoading();
                    // Only a success value equal to the string "true" marks the item as sent;
                    // sendStatus 1 makes the rebound row show the sent label and turns
                    // sendClickable off in PublishedListItemModelDB. Any other reply just hides
                    // the loading indicator.
                    if ("true".equals((String) o.get("success"))) {
                        model.sendStatus = 1;
                        notifyItemChanged(position);
                        ToastUtils.showShortToast("群发成功, 24h后可再次群发");
                    }
                }
            });
        }).showIn((com.dalretec.doctor.ui.BaseActivity) mContext);
    }

    /**
     * Asks for confirmation first; only the confirm button triggers the server call, and the
     * confirm dialog stays open until the call ends, whether it fails or succeeds.
     */
    private void doRefresh(PublishedListItemModel model, int position) {
        DialogUtil.showDialog(mContext,
                "刷新房源",
                "刷新该套房源将花费您100积分",
                "取消",
                "确定",
                cancelDialog -> {
                    cancelDialog.dismiss();
                },
                confirmDialog -> {
                    EstateController.getRefreshData(model.getEstateId(), model.getHouseName(), Object.class)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<Object>() {
                                @Override
                                public void onFailure(String errorMsg, int code) {
                                    ToastUtils.showShortToast(errorMsg);
                                    confirmDialog.dismiss();
                                }

                                @Override
                                public void onData(Object o) {
                                    ToastUtils.showShortToast("刷新成功");
                                    // Code 100 makes each registered PublishedHouseFragment reload
                                    // its list, including the one that owns this adapter.
                                    EventBus.getDefault().post(new PublishHouseMsg(100));
                                    EventBus.getDefault().post(new UpdateTypeIdsMsg(6));
                                    EventBus.getDefault().post(new UpdateTypeIdsMsg(1));
                                    // The item takes the local current time as its publish time,
                                    // so it shows as just refreshed before the reload arrives.
                                    model.pubTime = TimeUtils.getCurrentTime();
                                    // The item is moved to sit directly after the private items:
                                    // it is removed first, then inserted at the count of private
                                    // items left in the list. For example, with [P1, P2, F1, F2]
                                    // where P is private, refreshing F2 at position 3 removes it
                                    // and inserts it at index 2, giving [P1, P2, F2, F1].
                                    mList.remove(position);
                                    mList.add(getPrivateList().size(), model);
                                    notifyDataSetChanged();
                                    confirmDialog.dismiss();
                                }
                            });
                });

    }

    /**
     * Deletes without a confirmation dialog; the loading indicator stays until the server answers.
     */
    private void doDelete(PublishedListItemModel model, int position) {
        mActivity.showDefaultLoading();
        EstateController.getDeleteData(model.getEstateId(), Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
            @Override
            public void onFailure(String errorMsg, int code) {
                ToastUtils.showShortToast(errorMsg);
                mActivity.hideLoading();
            }

            @Override
            public void onData(Object o) {
                ToastUtils.showShortToast("删除成功!");
                // Removes the row by the position captured at bind time and redraws the whole
                // list; code 101 then makes the list fragments lower their stored total by one
                // instead of reloading.
                mList.remove(position);
                notifyDataSetChanged();
                EventBus.getDefault().post(new UpdateTypeIdsMsg(3));
                EventBus.getDefault().post(new PublishHouseMsg(101));
                mActivity.hideLoading();
            }
        });
    }


    /**
     * Builds a new list of the private items in mList without changing mList; doRefresh uses only
     * its size, as the insert index.
     */
    private List<PublishedListItemModel> getPrivateList() {
        List<PublishedListItemModel> arrayList = new ArrayList<>();
        for (PublishedListItemModel model : mList) {
            if (model.isPrivateType()) {
                arrayList.add(model);
            }
        }
        return arrayList;
    }


}
