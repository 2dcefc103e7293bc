/*
 * Shows a single, non-paged list of recommended houses. initViews turns off every pull gesture of
 * the list and routes the loading view's reload to requestHouses. initData fetches only while the
 * in-memory list is empty, and the response callback parses the body into HouseInfo rows and binds
 * them through a fresh CommonAdapter. houseList is the only shared state; it lives as long as the
 * fragment instance, so a later initData on the same instance just hides the loading view.
 */
package com.cytavio.pro.ui.fragment.polupar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.cytavio.pro.R;
import com.cytavio.pro.adapter.common.CommonAdapter;
import com.cytavio.pro.adapter.common.item.AdapterItem;
import com.cytavio.pro.adapter.items.HouseItem;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.net.entity.DBProModel;
import com.cytavio.pro.net.entity.HouseInfo;
import com.cytavio.pro.net.http.ApiUrls;
import com.cytavio.pro.net.http.ResponseCallback;
import com.cytavio.pro.ui.base.SimpleBaseFragment;
import com.cytavio.pro.ui.pullrefresh.XListView;
import com.cytavio.pro.ui.view.LoadingView;
import com.cytavio.pro.util.ToastUtils;

import docrabpro.okhttputils.OkHttpUtils;
import docrabpro.okhttputils.d.d;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RecommendFragment extends SimpleBaseFragment implements LoadingView.OnReloadListener{

    /**
     * Backing list for the adapter; each successful parse clears it and refills it, so rows are
     * never appended across requests.
     */
    private ArrayList<HouseInfo> houseList=new ArrayList<>();
    private CommonAdapter<HouseInfo> adapter;
    private XListView listView;

    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }
    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_popular_effect;
    }

    @Override
    public Bundle onSaveState(Bundle bundle) {
        return null;
    }

    @Override
    public boolean onRestoreState(Bundle bundle) {
        return false;
    }

    @Override
    public void initViews() {
        listView = (XListView) findView(R.id.mListview);
        listView.setAutoLoadEnable(false);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setNetworkErrorReload(this);
    }

    @Override
    public void initData() {
        // A non-empty list means an earlier request already filled it, so no request is made; with
        // pull-to-refresh off, fetching again happens only through onReload.
        if (houseList.size()>0){
            loadingView.setVisibility(View.GONE);
        }else{
            requestHouses();
        }
    }

    private void requestHouses() {
        // With no network the request is not sent, and the network-error view offers the reload.
        if(!isNetworkAvailable(true))
        {
            loadingView.showNetworkError();
            return;
        }

        if(!canRequest())
            return;
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startLoading();

        loadingView.setVisibility(View.VISIBLE);
        loadingView.startLoading();
        // The access token is read from shared preferences on every request rather than kept in
        // the fragment.
        String token = SharedPreferencesManager.getInstance().getString("key_access_token");

        d request = OkHttpUtils.get(ApiUrls.RECOMMEND_HOUSE_LIST)
                .b("showType", "2")
                .a("TBSAccessToken", token)
                .a(getActivity());
        request.a(new ResponseCallback() {
            @Override
            public void a(boolean isSuccess, Call call, Response response, Exception exception) {
                super.a(isSuccess, call, response, exception);
                // In the Exception-carrying override, a live connection means the server side
                // failed, so the server-error view is shown; otherwise the network-error view is
                // shown. Both lead back to onReload.
                if(isNetworkAvailable(true))
                {
                    onRequestError();
                    loadingView.showServerError();
                }
                else
                {
                    loadingView.showNetworkError();
                }
            }

            @Override
            public void a(boolean isSuccess, DBProModel model, Request request, Response response) {
                // The loader is hidden before the result code is checked, so each outcome below
                // ends with either the list or a toast visible.
                loadingView.setVisibility(View.GONE);
                if(model.resultCode ==0)
                {
                    String  jsonStr=model.body;
                    if(TextUtils.isEmpty(jsonStr))
                    {
                        ToastUtils.showLongToast("暂无数据");
                    }else{
                        ArrayList<HouseInfo> datas = (ArrayList<HouseInfo>) JSON.parseArray(jsonStr, HouseInfo.class);
                        // A null or empty parse result gets the same no-data toast as an empty
                        // body, and any rows already shown stay untouched.
                        if (datas!=null&&datas.size()>0){
                            houseList.clear();
                            houseList.addAll(datas);
                            // A new adapter is created on every success; each row item is a
                            // HouseItem set to type 2.
                            adapter = new CommonAdapter<HouseInfo>(houseList) {
                                @Override
                                public AdapterItem createItem(Object viewType) {
                                    HouseItem viewHolder = new HouseItem();
                                    viewHolder.setType(2);
                                    return viewHolder;
                                }
                            };
                            listView.setAdapter(adapter);
                        }else{
                            ToastUtils.showLongToast("暂无数据");
                        }

                    }
                }else{
                    // A non-zero result code shows the server's errMsg and leaves the list
                    // unchanged.
                    ToastUtils.showLongToast(model.errMsg);
                }
            }
        });

    }

    @Override
    public void onReload(int errorCode) {
        requestHouses();
    }

    @Override
    public void onViewDestroyed() {

    }
}
