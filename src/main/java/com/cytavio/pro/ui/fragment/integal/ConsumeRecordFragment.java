/*
 * Lists the points records fetched with type "2" in a ListView. initViews shows loadingView and
 * registers the fragment for retries. loadDataIfNeeded fetches only while records is empty;
 * otherwise it just hides the loading view. fetchRecords parses the JSON array body with fastjson
 * into Integal objects, copies them into records and sets a new CommonAdapter whose rows are
 * IntegalRecordItem built with the argument 1.
 */
package com.cytavio.pro.ui.fragment.integal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.cytavio.pro.R;
import com.cytavio.pro.adapter.common.CommonAdapter;
import com.cytavio.pro.adapter.common.base.AdapterItem;
import com.cytavio.pro.adapter.item.IntegalRecordItem;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.net.entity.DBProModel;
import com.cytavio.pro.net.entity.Integal;
import com.cytavio.pro.net.http.ApiUrls;
import com.cytavio.pro.net.http.ResponseCallback;
import com.cytavio.pro.ui.base.SimpleBaseFragment;
import com.cytavio.pro.ui.view.LoadingView;
import com.cytavio.pro.util.ToastUtils;

import docrabpro.okhttputils.OkHttpUtils;
import docrabpro.okhttputils.d.d;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ConsumeRecordFragment extends SimpleBaseFragment implements LoadingView.OnReloadListener {

    public static ConsumeRecordFragment newInstance() {
        return new ConsumeRecordFragment();
    }

    private ListView listView;

    /**
     * Filled only by a successful, non-empty response; its size tells loadDataIfNeeded whether a
     * fetch is still needed.
     */
    private ArrayList<Integal> records = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_integal_comsume_record;
    }

    /**
     * Returns null and, below, false, so no list state is kept here; the records come back only
     * through loadDataIfNeeded fetching again.
     */
    @Override
    public Bundle getSavedState(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public boolean shouldRestoreState(Bundle savedInstanceState) {
        return false;
    }

    @Override
    public void initViews() {
        listView = (ListView) findView(R.id.mListview);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setNetworkErrorReload(this);
    }

    @Override
    public void onFirstVisible() {
    }

    @Override
    public void loadDataIfNeeded() {
        // Once records hold rows, becoming visible again just hides the loading view and sends no
        // new request.
        if (records.size() > 0) {
            loadingView.setVisibility(View.GONE);
        } else {
            fetchRecords();
        }
    }

    private void fetchRecords() {
        // When canRequest is false, nothing is sent and the loading view stays as initViews left
        // it.
        if (canRequest()) {
            loadingView.startLoading();
            String accessToken = SharedPreferencesManager.getInstance().getString("key_access_token");

            // The request carries the stored access token and type "2"; RewardRecordFragment calls
            // the same URL with "1".
            d request = OkHttpUtils
                    .get(ApiUrls.INTEGAL_RECORD).a("TBSAccessToken", accessToken).b("type", "2")
                    .a(getActivity());
            request.a(new ResponseCallback() {

                @Override
                public void a(boolean isOnCacheHitted, Call call, Response response, Exception e) {
                    super.a(isOnCacheHitted, call, response, e);
                    // With a network the failure is treated as a server error; without one, the
                    // network-error state with its retry is shown.
                    if (isNetworkAvailable(true)) {
                        onServerError();
                        loadingView.showServerError();
                    } else {
                        loadingView.showNetworkError();
                    }
                }

                @Override
                public void a(boolean isFromCache, DBProModel model, Request request, Response response) {
                    loadingView.setVisibility(View.GONE);
                    int resultCode = model.resultCode;
                    // Only resultCode 0 is parsed; any other code shows the server's errMsg as a
                    // toast.
                    if (resultCode == 0) {
                        String body = model.body;
                        if (TextUtils.isEmpty(body)) {
                            ToastUtils.showLongToast("暂无数据");
                        } else {
                            ArrayList<Integal> list = (ArrayList<Integal>) JSON.parseArray(body,
                                    Integal.class);
                            // A null result and an empty array both lead to the "暂无数据" toast, and
                            // any records already shown stay untouched.
                            if (list != null && list.size() > 0) {
                                // Clearing before adding replaces the list, so a retry does not
                                // duplicate rows.
                                records.clear();
                                records.addAll(list);
                                // Each successful load builds a fresh adapter over records instead
                                // of notifying the old one.
                                adapter = new CommonAdapter<Integal>(records) {

                                    @Override
                                    public AdapterItem createItem(Object type) {
                                        return new IntegalRecordItem(getActivity(), 1);
                                    }
                                };
                                listView.setAdapter(adapter);
                            } else {
                                ToastUtils.showLongToast("暂无数据");
                            }
                        }
                    } else {
                        ToastUtils.showLongToast(model.errMsg);
                    }
                }
            });
        }
    }

    private CommonAdapter<Integal> adapter;

    @Override
    public void onRetryLoad(int index) {
        // Retry ignores the index and repeats the same type "2" request.
        fetchRecords();
    }

}
