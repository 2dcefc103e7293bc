/*
 * Shows a paged, pull-to-refresh list of listings and lets the user accept a listing or start a
 * chat with its seller. requestList fetches one page from the cursor in estateSame.next and
 * appends it to estateSame.mDatas, which the adapter renders directly. The loading flag keeps
 * refresh and load-more from overlapping a request. resetList clears the rows, and it runs both on
 * pull-down refresh and when the user-info broadcast arrives. Item taps reach itemClickListener
 * through view tags. A chat tap may wait for verification or for a points-deduct confirmation. A
 * tap to accept a listing goes through a confirm dialog to requestBrokerRelease. The viewDetached
 * flag makes network callbacks return before touching views once those views are destroyed.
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
import com.cytavio.pro.adapter.item.SamePlateHouseItem;
import com.cytavio.pro.data.callback.DataCallback2;
import com.cytavio.pro.entity.DBProModel;
import com.cytavio.pro.entity.EstateSame;
import com.cytavio.pro.http.ApiUrls;
import com.cytavio.pro.http.HttpCallback;
import com.cytavio.pro.http.RequestAPI;
import com.cytavio.pro.im.rong.manager.RongYunHelper;
import com.cytavio.pro.net.controller.CustomerController;
import com.cytavio.pro.preference.SharedPreferencesHelper;
import com.cytavio.pro.pullrefresh.XListView;
import com.cytavio.pro.pullrefresh.XListViewListener;
import com.cytavio.pro.ui.base.SimpleChatFragment;
import com.cytavio.pro.ui.page.message.ConversationActivity;
import com.cytavio.pro.ui.view.LoadingView;
import com.cytavio.pro.util.ToastUtils;

import docrabpro.okhttputils.OkHttpUtils;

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
 * 同板块房源
 */
public class SamePlateHouseFragment extends SimpleChatFragment implements LoadingView.OnReloadListener {


    private XListView listView;
    private CommonAdapter<EstateSame.EstateSameEntity> adapter;
    /**
     * Gets the server total after each page and the remaining local row count after a release; it
     * may be null, so every call checks it first.
     */
    private HouseManagementFragment.OnCountChangeListener listener;
    /**
     * Entity tapped while the user was unverified; onVerified replays it as a chat tap, and it
     * stays set after that replay.
     */
    private EstateSame.EstateSameEntity pendingEntity;
    /**
     * Holds the latest deduct-confirm dialog; the release dialog uses its own local variable
     * instead.
     */
    private Dialog dialog;

    /**
     * Only resets the list and sends no request, so the list stays empty until refresh, onResume
     * or reload calls requestList.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals("action_update_userinfo")) {
                resetList();
            }
        }
    };


    /**
     * The listener lives only in a field, so an instance recreated through the no-arg constructor
     * has a null listener, which every use tolerates.
     */
    public static SamePlateHouseFragment newInstance(HouseManagementFragment.OnCountChangeListener listener) {
        SamePlateHouseFragment fragment = new SamePlateHouseFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onActivityAttached(Activity activity) {
        super.onActivityAttached(activity);

        // Registration is paired with unregistering in onActivityDetached, so the receiver lives
        // only while an activity is attached.
        registerUpdateReceiver();
    }

    @Override
    public void onActivityDetached() {
        super.onActivityDetached();
        unregisterUpdateReceiver();
    }

    private void registerUpdateReceiver() {
        IntentFilter filter = new IntentFilter("action_update_userinfo");
        getActivity().registerReceiver(updateReceiver, filter);
    }

    public void unregisterUpdateReceiver() {
        // Public and guarded, so calling it with no activity attached does nothing.
        if (getActivity() != null) getActivity().unregisterReceiver(updateReceiver);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sameplate_housing;
    }

    @Override
    public Bundle onSaveState(Bundle bundle) {
        // Nothing is stored for this fragment, and onRestoreState returns false to match.
        return null;
    }

    @Override
    public boolean onRestoreState(Bundle bundle) {
        return false;
    }

    @Override
    public void initViews() {
        listView = (XListView) findView(R.id.mListview);

        // Views exist again, so response callbacks may touch them; onViewsDestroyed sets this back
        // to true.
        viewDetached = false;
        listView = (XListView) findView(R.id.mListview);
        // All three modes start enabled, and each page response later turns pull-up loading on or
        // off.
        listView.setAutoLoadEnable(true);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(new XListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh is ignored while a request is in flight; otherwise resetList sets next
                // to 0, so the new request starts from the first page.
                if (!loading) {
                    resetList();
                    requestList();
                }
            }

            @Override
            public void onLoadMore() {
                // Loads another page only while rows are still missing and the server gave a
                // positive cursor, e.g. totalCount 250, loadedCount 100 and next 100 requests
                // more, while next 0 stops paging.
                if (!loading && loadedCount < estateSame.totalCount && estateSame.next > 0) {
                    requestList();
                }
            }
        });
        loadingView.setVisibility(View.VISIBLE);
        // The retry action on the error view calls onReload.
        loadingView.setNetworkErrorReload(this);
    }

    @Override
    public void loadData() {
        // Uses the current cursor, which is 0 for a fresh or reset list.
        requestList();
    }


    @Override public void onResume() {
        super.onResume();
        // Refetches only when the fragment is visible and holds no rows, which also refills a list
        // that the update broadcast emptied.
        if (visibleToUser && estateSame.mDatas.size() == 0){
            loadData();
        }
    }

    @Override
    public void onViewsDestroyed() {
        // Callbacks still in flight see this and return before touching views; with the adapter
        // set to null, the next successful page builds and attaches a new one.
        viewDetached = true;
        adapter = null;
    }

    @Override
    public void onReload(int i) {
        // A failed request leaves estateSame.next unchanged, so the retry asks for the same page
        // again.
        requestList();
    }


    /**
     * True between sending a list request and its callback; refresh and load-more check it, but
     * requestList itself does not.
     */
    boolean loading = false;
    /**
     * Holds the paging cursors (start, next), totalCount and the row list that the adapter uses as
     * its data.
     */
    private EstateSame estateSame = new EstateSame();
    /**
     * Rows received since the last reset; zero means the first page, which selects the full-screen
     * loading and error states.
     */
    private int loadedCount = 0;
    /**
     * Starts true so callbacks that arrive before initViews are ignored.
     */
    boolean viewDetached = true;

    /**
     * Puts paging back to its initial state without sending a request; loading is cleared too, so
     * a request still in flight no longer blocks refresh.
     */
    private void resetList() {
        loading = false;
        loadedCount = 0;
        estateSame.start = 0;
        estateSame.next = 0;
        estateSame.mDatas.clear();
        // The adapter is null before the first page arrives and after views are destroyed.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Fetches one page and merges it into mDatas; a caller that wants a fresh list must call
     * resetList first.
     */
    private void requestList() {
        if (!canRequest()) return;

        // The first page shows the full loading view, and later pages hide it.
        if (loadedCount <= 0) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.startLoading();
        } else {
            loadingView.setVisibility(View.GONE);
        }
        loading = true;
        String accessToken = SharedPreferencesHelper.getInstance().getString("key_access_token");
        // estateSame.next is the cursor returned by the previous page, or 0 after a reset.
        OkHttpUtils.get(ApiUrls.ESTATE_SAME_LIST).a("TBSAccessToken", accessToken)
                .a(RequestAPI.cursorEstate(estateSame.next, 100))
                .a(new HttpCallback() {
                    @Override public void onError(boolean isOK, Call call, Response response, Exception e) {
                        super.onError(isOK, call, response, e);
                        // The refresh indicator and loading flag are reset before the detach
                        // check, so neither stays stuck after views go away.
                        listView.stopRefresh();
                        loading = false;
                        if (viewDetached) return;
                        // With no rows yet the whole screen shows a server or network error; with
                        // rows already shown, onRequestError runs only when the network is up.
                        if (loadedCount <= 0) {
                            if (checkNetwork(false)) {
                                onRequestError();
                                loadingView.showServerError();
                            } else {
                                loadingView.showNetworkError();
                            }
                        } else {
                            if (checkNetwork(true)) onRequestError();
                        }
                    }

                    @Override public void onResponse(boolean isOK, DBProModel model, Request request, Response response) {
                        loading = false;
                        listView.stopRefresh();
                        if (viewDetached) return;
                        loadingView.setVisibility(View.GONE);
                        // resultCode 0 means success; other codes toast only when rows are already
                        // shown, so a failed first page just hides the loading view over an empty
                        // list.
                        if (model.resultCode == 0) {
                            String body = model.body;
                            if (TextUtils.isEmpty(body)) return;

                            try {
                                JSONObject object = new JSONObject(body);
                                // optInt yields 0 for a missing key, so a body without next ends
                                // paging.
                                estateSame.totalCount = object.optInt("totalCount");
                                estateSame.next = object.optInt("next");
                                estateSame.start = object.optInt("start");
                                if (listener != null) {
                                    // The reported count is the server total, not the number of
                                    // rows loaded.
                                    listener.onCountChanged(2, estateSame.totalCount);
                                }
                                String listJson = object.optString("list");
                                if (TextUtils.isEmpty(body)) return;
                                ArrayList<EstateSame.EstateSameEntity> list = (ArrayList<EstateSame.EstateSameEntity>) JSON.parseArray
                                        (listJson, EstateSame.EstateSameEntity.class);
                                // A null or empty list returns before loadedCount, paging or the
                                // adapter change.
                                if (list == null || list.size() <= 0) return;
                                loadedCount += list.size();
                                // Pull-up loading stays on only while rows remain and next is
                                // positive, e.g. totalCount 120 with 100 loaded and next 100 keeps
                                // it on, while 120 loaded turns it off.
                                if (loadedCount < estateSame.totalCount && estateSame.next > 0) {
                                    listView.setPullLoadEnable(true);
                                } else {
                                    listView.setPullLoadEnable(false);
                                }
                                // On the first page after a reset, loadedCount equals this page's
                                // size, so any stale rows are cleared before appending.
                                if (loadedCount == list.size()) estateSame.mDatas.clear();
                                estateSame.mDatas.addAll(list);
                                // The adapter wraps mDatas itself, so later pages only need
                                // notifyDataSetChanged; every row uses SamePlateHouseItem with the
                                // shared click listener.
                                if (adapter == null) {
                                    adapter = new CommonAdapter<EstateSame.EstateSameEntity>(estateSame.mDatas) {
                                        @Override public com.cytavio.pro.adapter.common.item.AdapterItem createItem(Object entity) {
                                            return new SamePlateHouseItem(itemClickListener);
                                        }
                                    };
                                    listView.setAdapter(adapter);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }

                            } catch (JSONException e) {
                            }

                        } else {
                            if (loadedCount > 0) ToastUtils.showLongToast(model.errMsg);
                        }
                    }
                });
    }

    //adapter listener
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            // Item views carry their entity in the view tag, and the clicked view id picks chat or
            // release; other ids are ignored.
            EstateSame.EstateSameEntity entity = (EstateSame.EstateSameEntity) v.getTag();
            if (entity != null) {
                if (v.getId() == R.id.layout_conversation) {
                    onChatClick(entity);
                } else if (v.getId() == R.id.publish) {
                    showReleaseDialog(entity);
                }
            }
        }
    };

    /**
     * Only OK sends the release request, and both buttons dismiss the dialog first.
     */
    private void showReleaseDialog(final EstateSame.EstateSameEntity entity) {
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialogStyleMiddle);
        dialog.setContentView(R.layout.housing_dialog);
        TextView tv_info = (TextView) dialog.findViewById(R.id.tv_info);
        tv_info.setText("请确认，您已跟卖家详细沟通过，并选择接受该套房源委托");
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                requestBrokerRelease(entity);
            }
        });
        dialog.show();
    }

    /**
     * Posts a release for entity.estateId; on success it removes the row at
     * entity.positionInListView, so that index must match the entity's place in mDatas.
     */
    private void requestBrokerRelease(final EstateSame.EstateSameEntity entity) {
        if (!checkNetwork(true) ||
                !canRequest()) return;
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startLoading();
        String url = ApiUrls.ESTATE_BASE + entity.estateId
                + "/BrokerRelease";
        String accessToken = SharedPreferencesHelper.getInstance().getString("key_access_token");
        OkHttpUtils.post(url).a("TBSAccessToken", accessToken)
                .a(new HttpCallback() {
                    @Override
                    public void onError(boolean isOK, Call call, Response response, Exception e) {
                        super.onError(isOK, call, response, e);
                        if (viewDetached) return;
                        loadingView.setVisibility(View.GONE);
                        if (checkNetwork(true)) onRequestError();
                    }

                    @Override
                    public void onResponse(boolean isOK, DBProModel model, Request request, Response response) {
                        if (viewDetached) return;
                        loadingView.setVisibility(View.GONE);

                        if (model.resultCode == 0) {
                            // Other screens receive a refresh event with argument 3.
                            EventBus.getDefault().post(new com.cytavio.pro.event.ListRefreshEvent(3));
                            ToastUtils.showLongToast("发布成功!");
                            estateSame.mDatas.remove(entity.positionInListView);
                            adapter.notifyDataSetChanged();
                            if (listener != null) {
                                // After a release the count sent is the number of rows left
                                // locally, e.g. 40 rows before gives 39, rather than the server
                                // total.
                                listener.onCountChanged(2, estateSame.mDatas.size());
                            }
                        } else {
                            ToastUtils.showLongToast(model.errMsg);
                        }
                    }
                });

    }

    /**
     * An entity tapped before verification is handled as a chat tap once verification passes.
     */
    @Override protected void onVerified() {
        super.onVerified();
        //如果通过校验时有pendingEntity，展示对话框。
        if (pendingEntity != null) {
            // onChatClick repeats its network and request checks before choosing between opening
            // the chat and asking for a deduction.
            onChatClick(pendingEntity);
        }
    }

    /**
     * Unverified users park the entity in pendingEntity, entities already deducted open the
     * conversation directly, and the rest first confirm the points charge.
     */
    private void onChatClick(final EstateSame.EstateSameEntity entity) {
        if (!checkNetwork(true) ||
                !canRequest()) return;

        if (!isVerified()) {
            // Nothing else happens for now; the chat waits for onVerified.
            pendingEntity = entity;

        } else if (entity.isDeducted == 1) {
            //已经扣过积分了
            if (RongIM.getInstance() != null) {
                // The conversation opens only when a RongIM instance exists; otherwise the tap
                // does nothing.
                ConversationActivity
                        .goToPage(getActivity(), entity.getIMUserId(), entity.getIMUserName(), "来自" + entity.houseName,
                                entity.houseId, RongYunHelper.getHelloMessage(""));
            }
        } else {
            //弹框是否确定扣分
            showDeductDialog(entity);
        }
    }

    private void showDeductDialog(final EstateSame.EstateSameEntity entity) {
        // Kept in the field so the button listeners can dismiss it; OK leads to
        // requestDeductAndChat.
        dialog = new Dialog(getActivity(), R.style.MyDialogStyleMiddle);
        dialog.setContentView(R.layout.housing_dialog);
        TextView tv_info = (TextView) dialog.findViewById(R.id.tv_info);
        tv_info.setText("您在申请与该房源的卖家发起会话沟通，\n将花费300积分");
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                requestDeductAndChat(entity);
            }
        });
        dialog.show();
    }


    private void requestDeductAndChat(final EstateSame.EstateSameEntity entity) {
        // This method checks neither the network nor canRequest itself; it is reached only through
        // onChatClick, which checked both.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startLoading();
        String accessToken = SharedPreferencesHelper.getInstance().getString("key_access_token");
        // The message is houseName plus a fixed label, followed by pubUserName only when that name
        // is non-empty, all joined by semicolons.
        StringBuilder builder = new StringBuilder(entity.houseName + ";同板块房源卖家");
        if (!TextUtils.isEmpty(entity.pubUserName)) {
            builder.append(";" + entity.pubUserName);
        }
        String message = builder.toString();
        // Sends the seller's userId, the code 205 and the message built above.
        OkHttpUtils.post(ApiUrls.AUTO_IM_ACCOUNT).a("TBSAccessToken", accessToken)
                .a(RequestAPI.autoImAccountRule(entity.userId, 205, message))
                .a(new HttpCallback() {
                    @Override public void onError(boolean isOK, Call call, Response response, Exception e) {
                        super.onError(isOK, call, response, e);
                        if (viewDetached) return;
                        loadingView.setVisibility(View.GONE);
                        if (checkNetwork(true)) onRequestError();
                    }

                    @Override public void onResponse(boolean isOK, DBProModel model, Request request, Response response) {
                        if (viewDetached) return;
                        loadingView.setVisibility(View.GONE);
                        if (model.resultCode == 0) {
                            // Marks the tapped row by its index, then every row from the same
                            // seller, so later taps on that seller's rows skip the deduct dialog.
                            estateSame.mDatas.get(entity.positionInListView).isDeducted = 1;
                            for (int i = 0; i < estateSame.mDatas.size(); i++){// 务必保证每一个 userId 相等的都得到更新
                                if (entity.userId == estateSame.mDatas.get(i).userId){
                                    estateSame.mDatas.get(i).isDeducted = 1;
                                }
                            }
                            adapter.notifyDataSetChanged();

                            if (RongIM.getInstance() != null) {
                                ConversationActivity
                                        .goToPage(getActivity(), entity.getIMUserId(), entity.getIMUserName(), "来自" + entity
                                                .houseName, entity.houseId, RongYunHelper.getHelloMessage(""));
                            }

                            // Runs after the conversation is opened; a failure here only toasts
                            // and leaves the row flags set.
                            addCustomer(String.valueOf(entity.userId), entity.customId, String.valueOf(entity.houseId));

                        } else if (model.resultCode == 401) {
                            // 401 gets its own message, and any other failure code gets the
                            // generic one below.
                            ToastUtils.showLongToast(" 余额不足，不能扣减积分！");
                        } else {
                            ToastUtils.showLongToast("失败!");
                        }
                    }
                });
    }

    private void addCustomer(String userId, String customId, String houseId) {
        // Results arrive on the main thread. An error is toasted.
        CustomerController.addCustomer(userId, customId, houseId, String.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DataCallback2<String>() {
            @Override public void onError(String s, int errorCode) {
                // Shows the server message when there is one, otherwise a fixed retry message.
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.showShortToast(s);
                } else {
                    ToastUtils.showLongToast("添加客户失败,请重试!");
                }
            }

            @Override public void onSuccess(String s) {
                // Success only posts a refresh event with argument 2; this list is not changed.
                EventBus.getDefault().post(new com.cytavio.pro.event.ListRefreshEvent(2));
            }
        });
    }

}
