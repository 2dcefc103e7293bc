/*
 * Lists potential estates and lets the user either open a chat with a seller or release a listing
 * for brokerage. onResume and the update broadcast clear the shared paging state (pageData,
 * loadedCount, loading) and bump loadGeneration. loadEstates then requests from the cursor
 * pageData.next, and its callbacks drop any response from an older generation before appending
 * rows to pageData.mDatas, which the adapter displays. Row clicks go through itemClickListener
 * either to startConversation, which may wait for onChatReady and may charge points first, or to
 * the release dialog and releaseBroker. Counts go to the CountListener passed into newInstance.
 */
package com.cytavio.pro.ui.page.home.house;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cytavio.pro.R;
import com.cytavio.pro.adapter.common.CommonAdapter;
import com.cytavio.pro.adapter.common.item.AdapterItem;
import com.cytavio.pro.adapter.items.PotentialHouseItem;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.net.controller.CustomerController;
import com.cytavio.pro.net.entity.DBProModel;
import com.cytavio.pro.net.entity.EstatePotentail;
import com.cytavio.pro.net.http.ApiUrls;
import com.cytavio.pro.net.http.RequestAPI;
import com.cytavio.pro.net.http.ResponseCallback;
import com.cytavio.pro.thirdparty.eventbus.BundleEvent;
import com.cytavio.pro.thirdparty.rongcloud.manager.CustomerRongYunHelper;
import com.cytavio.pro.ui.base.SimpleChatFragment;
import com.cytavio.pro.ui.page.message.ConversationActivity;
import com.cytavio.pro.ui.pullrefresh.XListView;
import com.cytavio.pro.ui.pullrefresh.XListViewListener;
import com.cytavio.pro.ui.view.LoadingView;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.ui.data.callback.ResultCallback;

import docrabpro.okhttputils.OkHttpUtils;
import docrabpro.okhttputils.d.d;
import docrabpro.okhttputils.d.g;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 潜在房源
 */
public class PotentialHouseFragment extends SimpleChatFragment implements LoadingView.OnReloadListener {

    /**
     * Registered on attach and removed on detach. On the update-userinfo broadcast it only clears
     * the list, so stale responses are dropped, but no page is fetched until a refresh, reload or
     * onResume.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null && intent.getAction().equals("action_update_userinfo"))
                resetList();
        }
    };
    /**
     * Created on the first non-empty page over pageData.mDatas itself, so changes to that list
     * show after notifyDataSetChanged; set to null in onViewDestroyed.
     */
    private CommonAdapter<EstatePotentail.EstatePotentailEntity> adapter;

    private XListView listView;
    /**
     * Holds the server cursor (start, next), totalCount and every row loaded since the last reset.
     */
    private EstatePotentail pageData = new EstatePotentail();

    /**
     * True from sending a list request until its current-generation response arrives; refresh and
     * load-more are ignored while it is set.
     */
    boolean loading = false;
    /**
     * Rows appended since the last reset. Zero marks the first page, which uses the full-screen
     * loading and error views instead of toasts over the list.
     */
    private int loadedCount = 0;
    /**
     * Bumped on every reset. A response whose generation differs belongs to an earlier list.
     */
    private int loadGeneration = 0;

    /**
     * Holds the points-deduction dialog; each showDeductDialog call replaces it.
     */
    private Dialog dialog;

    public static PotentialHouseFragment newInstance(HouseManagementFragment.CountListener callback) {
        PotentialHouseFragment fragment = new PotentialHouseFragment();
        fragment.callback = callback;
        return fragment;
    }
    /**
     * Receives the first argument 1 with a count: the server totalCount after a page loads, or the
     * local row count after a release.
     */
    private HouseManagementFragment.CountListener callback;
    @Override
    public void onFragmentAttach(Activity activity) {
        super.onFragmentAttach(activity);
        // Paired with the unregister in onFragmentDetach, so each attach adds one registration.
        registerUpdateReceiver();
    }

    @Override
    public void onFragmentDetach() {
        super.onFragmentDetach();
        unregisterUpdateReceiver();
    }

    private void registerUpdateReceiver() {
        IntentFilter filter = new IntentFilter("action_update_userinfo");
        getActivity().registerReceiver(updateReceiver, filter);
    }

    public void unregisterUpdateReceiver() {
        if (getActivity() != null) {
            getActivity().unregisterReceiver(updateReceiver);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_potentail_housing;
    }

    @Override
    public Bundle onSaveState(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public boolean onRestoreState(Bundle savedInstanceState) {
        return false;
    }

    @Override
    public void initViews() {
        listView = (XListView) findView(R.id.mListview);
        // Marks the view as usable; response callbacks touch views only while this is false.
        viewDestroyed = false;
        listView = (XListView) findView(R.id.mListview);
        listView.setAutoLoadEnable(true);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(new XListViewListener() {

            @Override
            public void onRefresh() {
                // Ignored while a request is pending; otherwise the list is cleared and the first
                // page is fetched again.
                if (!loading) {
                    resetList();
                    loadEstates();
                }
            }

            @Override
            public void onLoadMore() {
                // Example: with totalCount 250, 100 rows loaded and next 100, the next page is
                // fetched; a next of 0 stops paging even when rows remain.
                if (!loading && loadedCount < pageData.totalCount && pageData.next > 0)
                    loadEstates();
            }
        });

        loadingView.setVisibility(View.VISIBLE);
        // The loading view's error states call back onReload.
        loadingView.setNetworkErrorReload(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts over from cursor 0, so returning to this screen refetches the first
        // page and discards what was shown.
        resetList();
        loadEstates();
    }

    private void resetList() {
        // Example: a request sent at generation 3 returns after a reset has made it 4, so both
        // callbacks see 3 != 4 and return without touching the list.
        loadGeneration++;
        // Cleared so a new request can start at once, even if the older one has not answered yet.
        loading = false;
        loadedCount = 0;
        pageData.start = 0;
        pageData.next = 0;
        pageData.mDatas.clear();
        // The adapter reads mDatas, so it must be told after the clear.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    private void loadEstates() {
        if (!canRequest()) {
            return;
        }

        // Later pages keep the existing rows visible instead of covering them with the full-screen
        // loader.
        if (loadedCount <= 0) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.startLoading();
        } else {
            loadingView.setVisibility(View.GONE);
        }
        loading = true;
        // Captured so the callbacks can tell whether a reset happened while the request was in
        // flight.
        final int generation = loadGeneration;
        String token = SharedPreferencesManager.getInstance().getString("key_access_token");
        // The cursor passed is pageData.next, which is 0 after a reset and otherwise the value
        // from the last response.
        d request = OkHttpUtils.get(ApiUrls.POTENTIAL_ESTATE_LIST)
                .a("TBSAccessToken", token)
                .a(RequestAPI.cursorEstate(pageData.next, 100));
        request.a(new ResponseCallback() {

            @Override
            public void a(boolean isSuccess, Call call, Response response, Exception exception) {
                super.a(isSuccess, call, response, exception);
                // In the Exception-carrying override, a stale generation returns before
                // stopRefresh or the loading flag are touched, since those now belong to the newer
                // request.
                if (generation != loadGeneration)
                    return;
                listView.stopRefresh();
                loading = false;
                if (!viewDestroyed) {
                    // With nothing loaded yet, the full-screen server or network error offers a
                    // reload. With rows shown, the rows stay, and onRequestError runs only while
                    // the network is up.
                    if (loadedCount <= 0) {
                        if (isNetworkAvailable(false)) {
                            onRequestError();
                            loadingView.showServerError();
                        } else {
                            loadingView.showNetworkError();
                        }
                    } else {
                        if (isNetworkAvailable(true))
                            onRequestError();
                    }
                }
            }

            @Override
            public void a(boolean isSuccess, DBProModel model, Request request, Response response) {
                // Same stale check as the Exception override, placed before the loading flag is
                // cleared.
                if (generation != loadGeneration)
                    return;
                loading = false;
                listView.stopRefresh();
                if (!viewDestroyed) {
                    loadingView.setVisibility(View.GONE);
                    if (model.resultCode == 0) {
                        String json = model.body;
                        if (!TextUtils.isEmpty(json)) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // optInt yields 0 for a missing key, so a body without next turns
                                // paging off.
                                pageData.totalCount = jsonObject.optInt("totalCount");
                                pageData.next = jsonObject.optInt("next");
                                pageData.start = jsonObject.optInt("start");
                                if (callback != null){
                                    // The count reported is the server total, not the number of
                                    // rows loaded so far.
                                    callback.onCountChanged(1, pageData.totalCount);
                                }

                                String listJson = jsonObject.optString("list");

                                if (!TextUtils.isEmpty(json)) {
                                    ArrayList<EstatePotentail.EstatePotentailEntity> pageEntities = (ArrayList<EstatePotentail.EstatePotentailEntity>)
                                            JSON.parseArray(listJson, EstatePotentail.EstatePotentailEntity.class);
                                    if (pageEntities != null && pageEntities.size() > 0) {

                                        // Example: 100 rows loaded plus a page of 100 gives 200.
                                        // With totalCount 250 and next above 0, pull-load stays
                                        // enabled; with totalCount 200 it is turned off.
                                        loadedCount += pageEntities.size();

                                        if (loadedCount < pageData.totalCount && pageData.next > 0) {
                                            listView.setPullLoadEnable(true);
                                        } else {
                                            listView.setPullLoadEnable(false);
                                        }

                                        // Rows are appended, never replaced, until the next reset.
                                        pageData.mDatas.addAll(pageEntities);

                                        // 第一页
                                        if (adapter == null) {
                                            adapter = new CommonAdapter<EstatePotentail.EstatePotentailEntity>(pageData.mDatas) {
                                                @Override
                                                public AdapterItem createItem(Object viewType) {
                                                    return new PotentialHouseItem(itemClickListener);
                                                }
                                            };
                                            listView.setAdapter(adapter);
                                        } else { // 加载更多
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }

                            } catch (JSONException e) {

                            }
                        }

                    } else {
                        // A first-page server error only hides the loader; the errMsg toast
                        // appears only when rows are already shown.
                        if (loadedCount > 0)
                            ToastUtils.showLongToast(model.errMsg);
                    }
                }
            }
        });
    }

    /**
     * Asks the user to confirm the seller has agreed; only the ok button goes on to releaseBroker.
     */
    private void showReleaseDialog(final EstatePotentail.EstatePotentailEntity entity) {
        final Dialog releaseDialog = new Dialog(getActivity(), R.style.MyDialogStyleMiddle);
        releaseDialog.setContentView(R.layout.housing_dialog);
        ((TextView) releaseDialog.findViewById(R.id.tv_info)).setText("请确认，您已跟卖家详细沟通通过，并选择接受该套房源委托");
        releaseDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                releaseDialog.dismiss();
            }
        });
        releaseDialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                releaseDialog.dismiss();
                releaseBroker(entity);
            }
        });
        if (!(releaseDialog instanceof Dialog)) {
            releaseDialog.show();
        } else {
            VdsAgent.showDialog(releaseDialog);
        }
    }

    /**
     * 发布经纪
     */
    private void releaseBroker(final EstatePotentail.EstatePotentailEntity entity) {

        if (!isNetworkAvailable(true))
            return;
        if (!canRequest())
            return;

        loadingView.setVisibility(View.VISIBLE);
        loadingView.startLoading();
        // The endpoint path is ESTATE_BASE, then the row's estateId, then BrokerRelease.
        String url = ApiUrls.ESTATE_BASE+entity.estateId+"/BrokerRelease";
        String token = SharedPreferencesManager.getInstance().getString("key_access_token");
        g request = OkHttpUtils.post(url)
                .a("TBSAccessToken", token);
        request.a(new ResponseCallback() {

            /**
             * 发送失败时
             * @param isSuccess
             * @param call 请求
             * @param response 应答包
             */
            @Override
            public void a(boolean isSuccess, Call call, Response response, Exception exception) {
                super.a(isSuccess, call, response, exception);
                if (!viewDestroyed) {
                    // Only the loader is hidden; the list is left unchanged.
                    loadingView.setVisibility(View.GONE);
                    if (isNetworkAvailable(true))
                        onRequestError();
                }
            }

            @Override
            public void a(boolean isSuccess, DBProModel model, Request request, Response response) {
                if (!viewDestroyed) {
                    loadingView.setVisibility(View.GONE);

                    // On success the row is removed by positionInListView, which must match its
                    // index in mDatas, and the count is sent again from the local list size.
                    // Example: 100 loaded rows out of 250 total reports 99.
                    if (model.resultCode == 0) {
                        ToastUtils.showLongToast("发布成功!");
                        EventBus.getDefault().post(new BundleEvent(3));

                        //发送成功后讲entity从list移除，并通知adapter
                        pageData.mDatas.remove(entity.positionInListView);
                        adapter.notifyDataSetChanged();
                        if (callback != null)
                            callback.onCountChanged(1,pageData.mDatas.size());
                    } else {
                        ToastUtils.showLongToast(model.errMsg);
                    }

                }
            }
        });

    }

    @Override
    protected void onChatReady() {
        // Continues the conversation attempt for the entity saved while chat was not yet ready.
        super.onChatReady();
        // The pending entity is cleared before startConversation, so a repeat of the not-ready
        // path can store it again.
        if (pendingEntity != null) {
            EstatePotentail.EstatePotentailEntity entity = pendingEntity;
            pendingEntity = null;
            startConversation(entity);
        }
    }

    /**
     * Only one conversation can wait for chat readiness; a second tap before onChatReady replaces
     * the first.
     */
    private EstatePotentail.EstatePotentailEntity pendingEntity;

    private void startConversation(final EstatePotentail.EstatePotentailEntity entity) {
        if (!isNetworkAvailable(true))
            return;
        if (!canRequest())
            return;

        // 聊天未就绪时保存待打开聊天的entity, 在onChatReady中弹出deduct dialog
        if (!ensureChatReady()) {
            pendingEntity = entity;
            return;
        }

        // isDeducted becomes 1 after a successful deduction, so such rows open the chat directly;
        // others go through the points dialog first.
        if (entity.isDeducted == 1) {
            // If RongIM has no instance, nothing opens and no message is shown.
            if (RongIM.getInstance() != null)
                ConversationActivity.goToPage(getActivity(), entity.getIMUserId(), entity.getIMUserName(), "来自" + entity.houseName,entity.houseId, CustomerRongYunHelper.getHelloMessage(entity.houseName));
        } else
            showDeductDialog(entity);
    }

    /**
     * Confirming dismisses the dialog and starts the deduction request; cancel only dismisses it.
     */
    private void showDeductDialog(final EstatePotentail.EstatePotentailEntity entity) {
        dialog = new Dialog(getActivity(), R.style.MyDialogStyleMiddle);
        dialog.setContentView(R.layout.housing_dialog);
        ((TextView) dialog.findViewById(R.id.tv_info)).setText("您在申请与该房源的卖家发起会话沟通，\n将花费300积分");
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dialog.dismiss();
                deductAndStartConversation(entity);
            }
        });
        if (!(dialog instanceof Dialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog(dialog);
        }
    }

    private void deductAndStartConversation(final EstatePotentail.EstatePotentailEntity entity) {

        loadingView.setVisibility(View.VISIBLE);
        loadingView.startLoading();
        String token = SharedPreferencesManager.getInstance().getString("key_access_token");

        // Example: houseName A and pubUserName B give the remark A;潜在房源卖家;B, while an empty
        // pubUserName leaves off the last part.
        StringBuilder sb = new StringBuilder(entity.houseName + ";潜在房源卖家");
        if (!TextUtils.isEmpty(entity.pubUserName)) {
            sb.append(";" + entity.pubUserName);
        }

        String remark = sb.toString();

        // The request body is built by RequestAPI.autoImAccountRule from the seller's userId, 204
        // and the remark.
        OkHttpUtils.post(ApiUrls.AUTO_IM_ACCOUNT)
                .a("TBSAccessToken", token)
                .a(RequestAPI.autoImAccountRule(entity.userId, 204, remark))
                .a(new ResponseCallback() {
                    @Override
                    public void a(boolean isSuccess, Call call, Response response, Exception exception) {
                        super.a(isSuccess, call, response, exception);
                        if (!viewDestroyed) {
                            loadingView.setVisibility(View.GONE);
                            if (isNetworkAvailable(true))
                                onRequestError();
                        }
                    }

                    @Override
                    public void a(boolean isSuccess, DBProModel model, Request request, Response response) {
                        if (!viewDestroyed) {
                            loadingView.setVisibility(View.GONE);
                            // On success the chat opens with an empty display name, the seller is
                            // added as a customer, and the row is marked deducted.
                            if (model.resultCode == 0) {

                                if (RongIM.getInstance() != null)
                                    ConversationActivity.goToPage(getActivity(), entity.getIMUserId(), "", "来自" + entity.houseName,entity.houseId, CustomerRongYunHelper.getHelloMessage(entity.houseName));

                                addCustomer(String.valueOf(entity.userId), entity.customId, String.valueOf(entity.houseId));

                                // Indexing by positionInListView relies on it matching the row's
                                // place in mDatas.
                                pageData.mDatas.get(entity.positionInListView).isDeducted = 1;
                                //调用完接口后需要把冗余数据的相关属性更新
                                for (int i = 0; i < pageData.mDatas.size(); i++) {
                                    // Every loaded row from the same seller userId is also marked,
                                    // so that seller's other listings skip the dialog.
                                    if (entity.userId == pageData.mDatas.get(i).userId){
                                        pageData.mDatas.get(i).isDeducted = 1;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            } else if (model.resultCode == 401) {
                                ToastUtils.showLongToast( " 余额不足，不能扣减积分！");
                            } else {
                                ToastUtils.showLongToast("失败!");
                            }

                        }
                    }
                });
    }


    /**
     * Adds the seller as a customer through CustomerController. Success posts BundleEvent 2;
     * failure shows the server message, or a retry toast when that message is empty.
     */
    private void addCustomer(String userId,String customId, String houseId) {
        CustomerController.addCustomer(userId,customId,houseId, String.class)
                .a(AndroidSchedulers.mainThread())
                .a(new ResultCallback<String>() {
                    @Override
                    public void onFailure(String err, int resultCode) {
                        if (!TextUtils.isEmpty(err)) {
                            ToastUtils.showShortToast(err);
                        } else {
                            ToastUtils.showLongToast("添加客户失败,请重试!");
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        EventBus.getDefault().post(new BundleEvent(2));
                    }
                });
    }

    /**
     * Shared by every PotentialHouseItem. The entity comes from the clicked view's tag, and a
     * missing tag or any other view id does nothing.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            EstatePotentail.EstatePotentailEntity entity = (EstatePotentail.EstatePotentailEntity) view.getTag();
            if (entity != null) {
                if (view.getId() == R.id.layout_conversation) {
                    startConversation(entity);
                } else if (view.getId() == R.id.publish) {

                    showReleaseDialog(entity);

                }
            }
        }
    };

    /**
     * Starts true so callbacks leave views alone until initViews clears it; onViewDestroyed sets
     * it again.
     */
    boolean viewDestroyed = true;

    @Override
    public void onViewDestroyed() {
        viewDestroyed = true;
        // Dropping the adapter makes the next non-empty page build a new one and attach it to the
        // recreated list view.
        adapter = null;
    }

    @Override
    public void onReload(int errorCode) {
        loadEstates();
    }
}
