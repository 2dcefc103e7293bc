/*
 * Shows a fixed amount on the red-package page and routes taps from the data-bound layout back to
 * this activity. onCreate inflates the layout first, because both bindListener and showPrice write
 * to the binding it returns. Tapping the right-hand title view opens RecommendListActivity.
 */
package com.cytavio.pro.ui.page.redpackage;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityRedPackageBinding;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.recommend.RecommendListActivity;
import com.cytavio.pro.util.StringUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class RedPackageActivity extends BaseActivity implements View.OnClickListener {

    private ActivityRedPackageBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_red_package);
        bindListener();
        showPrice();
    }


    private void bindListener() {
        binding.setListener(this);
    }

    private void showPrice() {
        String str = "30元";
        String flag = "元";
        // For "30元", indexOf("元") is 2 and length() is 3, so getFontSpan gets 25 and the range 2
        // to 3. That covers only the trailing "元" character and leaves "30" unchanged.
        SpannableString spannableString =
                StringUtils.getFontSpan(str, 25, str.indexOf(flag), str.length());
        binding.tvScore.setText(spannableString);
    }

    @Override @Instrumented public void onClick(View v) {
        // VdsAgent is told of every click before the debounce check, so clicks that are then
        // dropped are still reported.
        VdsAgent.onClick(this, v);
        // When debounceClick() returns false, the click does nothing further.
        if(!debounceClick()){
            return;
        }
        switch (v.getId()) {
        case R.id.tv_right:
            RecommendListActivity.launchActivity(this);
            break;
        }
    }

    /**
     * Callers need only a Context; no extras are passed.
     */
    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, RedPackageActivity.class);
        context.startActivity(intent);
    }
}
