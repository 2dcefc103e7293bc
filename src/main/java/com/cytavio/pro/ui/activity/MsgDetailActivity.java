/*
 * Shows the system message list. loadMessages checks network and login, then sends a GET for
 * version messages with the stored access token. Its callbacks drive the shared loadingView:
 * loading on start, an error state on failure, hidden on a parsed response. A parsed, non-empty
 * JSON array fills the ListView. The error state's reload button calls onReload, which runs the
 * same load again.
 */
package com.cytavio.pro.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.cytavio.pro.R;
import com.cytavio.pro.adapter.MsgAdapter;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.net.entity.DBProModel;
import com.cytavio.pro.net.entity.Msg;
import com.cytavio.pro.net.http.DBProResponseParser;
import com.cytavio.pro.ui.base.TitleBarActivity;
import com.cytavio.pro.ui.view.LoadingView;
import com.cytavio.pro.util.ToastUtils;

import docrabpro.okhttputils.OkHttpUtils;
import docrabpro.okhttputils.d.b;
import docrabpro.okhttputils.d.d;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 消息详情页
 */
public class MsgDetailActivity extends TitleBarActivity implements LoadingView.ReloadListener{

    /**
     * Gets an adapter only after a successful, non-empty response; until then it stays empty under
     * the loading view.
     */
    private ListView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        setCenterTitle(R.string.systeminfo);
        getTitleBar().getCenterTitleTextView().setTextColor(getResources().getColor(R.color.white));
        setTitleBarBackground(R.color.color_fd5056);
        listView = (ListView) findViewById(R.id.msg_detail_list);

        // loadingView comes from the base activity; it covers the list until a successful response
        // hides it.
        // The loading view is shown before the first request so the empty list is never visible on
        // its own.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setNetworkErrorReload(this);
        loadMessages();
    }

    /**
     * Called from onCreate and onReload. Each call shows the loading view again before any check
     * runs.
     */
    private void loadMessages() {

        loadingView.setVisibility(View.VISIBLE);
        // Without network it shows the network-error state and returns without a request; that
        // state's reload button leads back here.
        if (!checkNetwork(true)) {

            loadingView.showNetworkError();
            return;
        }
        // When checkLogin fails, the method returns with the loading view still visible and sends
        // no request.
        if (!checkLogin()) {
            return;
        }
        // The token stored under "key_access_token" is handed to the request builder under the
        // name "TBSAccessToken".
        String token = SharedPreferencesManager.getInstance().getString("key_access_token");
        d request = docrabpro.okhttputils.OkHttpUtils
                .get("http://inner.qa.api.example/superior/v1/systemmsg/group/getVersionMessages?targetType=10")
                .a(this)
                .a("TBSAccessToken", token);

        request.a(new DBProResponseParser() {
            @Override
            public void a(b request) {
                super.a(request);
                loadingView.startLoading();
            }

            @Override
            public void a(boolean isSuccess, Call call, Response response, Exception e) {
                super.a(isSuccess, call, response, e);
                // The network is checked again so a failure is shown as a server error when
                // connectivity is fine, and as a network error when it is gone.
                if (checkNetwork(true)) {
                    showServerError();
                    loadingView.showServerError();
                } else {
                    loadingView.showNetworkError();
                }
            }

            @Override
            public void a(boolean isSuccess, DBProModel model, Request request, Response response) {
                // The loading view is hidden before the result is examined, so every outcome below
                // leaves the list area visible.
                loadingView.setVisibility(View.GONE);
                // A resultCode of 0 means success; any other code shows the server's errMsg as a
                // toast.
                if (model.resultCode == 0) {
                    String bodyJson = model.body;
                    if (TextUtils.isEmpty(bodyJson)) {
                        ToastUtils.showLongToast("暂无数据!");
                        return;
                    }
                    // An empty or null body, or a JSON array with no elements, shows "暂无数据!" and
                    // leaves any adapter set earlier in place.
                    List<Msg> msgs = JSON.parseArray(bodyJson, Msg.class);
                    if (msgs != null && msgs.size() > 0) {
                        ArrayList<Msg> msgList = (ArrayList<Msg>) msgs;
                        MsgAdapter adapter = new MsgAdapter(MsgDetailActivity.this, msgList);
                        listView.setAdapter(adapter);
                    } else {
                        ToastUtils.showLongToast("暂无数据!");
                    }
                } else {
                    ToastUtils.showLongToast(model.errMsg);
                }
            }
        });
    }

    @Override
    public void onReload(int from) {
        // The `from` argument is ignored; every reload runs the same full load.
        loadMessages();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().a(this);
    }

    @Override
    protected boolean isBackButtonShown() {
        return true;
    }

}
