/*
 * Shows the user's point balance and links to the detail list and the purchase page. The balance
 * is fetched in onResume rather than onCreate, so it refreshes each time the page returns to the
 * front. For example, it reloads after PayResultActivity opens this page again.
 */
package com.cytavio.pro.ui.page.score;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityScoreBinding;
import com.cytavio.pro.manager.UserInfoManager;
import com.cytavio.pro.net.controller.AccountController;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.score.detail.DetailScoreListActivity;
import com.cytavio.pro.util.LogUtils;
import com.cytavio.pro.util.StringUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import java.util.Map;

import io.reactivex.Observable;

public class ScoreActivity extends BaseActivity implements View.OnClickListener {
    private ActivityScoreBinding binding;
    private User user;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score);
        // The listener must be set after setContentView, because it needs the binding.
        initUserAndListener();
        initView();
    }

    private void initUserAndListener() {
        user = UserInfoManager.getInstance().getUser();
        binding.setListener(this);
    }

    private void initView() {

    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on every resume, so a loading indicator appears each time the page comes to the
        // front.
        loadBalance();
    }

    private void loadBalance() {
        showDefaultLoading();
        // The response is read as a raw Map, and only its "balance" key is used.
        Observable<Map> balanceRequest = AccountController.getCurrentBalance(Map.class);
        balanceRequest.subscribe(new BaseObserver<Map>() {
            @Override public void onFailure(String msg, int errorCode) {
                hideLoading();
                LogUtils.d("dev--handleError--");
            }

            @Override public void onData(Map data) {
                hideLoading();
                LogUtils.d("dev--handleError--" + data);
                try {
                    // A missing "balance" key throws NullPointerException on toString. The catch
                    // block logs it, and the shown score is left as it was.
                    Object balance = data.get("balance");
                    binding.setScore(StringUtils.strToIntegerStr(balance.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override @Instrumented public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Repeat taps rejected by debounceClick open nothing.
        if (!debounceClick()) {
            return;
        }
        switch (v.getId()) {
        case R.id.tv_right:
            intoScoreDetailPage();
            break;
        case R.id.tv_buy_score:
            intoBuyScorePage();
            break;
        }
    }

    private void intoScoreDetailPage() {
        DetailScoreListActivity.launchActivity(this);
    }

    private void intoBuyScorePage() {
        BuyScoreActivity.launchActivity(this);
    }

    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, ScoreActivity.class);
        context.startActivity(intent);
    }
}
