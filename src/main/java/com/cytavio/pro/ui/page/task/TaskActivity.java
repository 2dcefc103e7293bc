/*
 * Shows the daily and growth task lists as two fragments stacked in one container and switches
 * between them with a radio group. onCreate reads the requested tab from the launching intent.
 * setupTabs then adds or reuses both fragments and shows only the selected one, and goToPage
 * builds that intent. Clicks routed to onSingleClick open the sign-detail page or close the
 * screen.
 */
package com.cytavio.pro.ui.page.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.task.integral.IntegralSignDetailActivity;
import com.dalretec.doctor.utils.NetUtil;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 类描述:任务页面， 包含日常任务和成长任务
 */

public class TaskActivity extends BaseActivity {
    /**
     * These are values for the "tabIndex" extra. setupTabs treats exactly 1 as the growth tab and
     * any other value, including a missing extra, as the daily tab.
     */
    public static int defaultTabIndex = 0;
    public static int growthTabIndex = 1;

    private Fragment dailyFragment;
    private Fragment growthFragment;

    private int tabIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        readTabIndex();
        setupTabs();
    }

    public void onSingleClick(View view) {
        int id = view.getId();
        // The task-box icon opens the sign-detail page only while a network connection is
        // reported; otherwise it shows a toast asking the user to enable the network.
        if (id == R.id.iv_task_box) {
            if (NetUtil.isNetworkConnected()) {
                IntegralSignDetailActivity.goToPage(this);
            } else {
                ToastUtils.showShortToast("网络不可用, 请打开网络");
            }
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    private void readTabIndex() {
        tabIndex = getIntent().getIntExtra("tabIndex", defaultTabIndex);
    }

    private void setupTabs() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // Looking each fragment up by tag first lets a recreated activity reuse the fragment the
        // FragmentManager restored, instead of adding a second copy to fl_content.
        dailyFragment = fm.findFragmentByTag("DAILYFRAGMENTTAG");
        if (dailyFragment == null) {
            dailyFragment = DailyTaskFragment.newInstance();
            transaction.add(R.id.fl_content, dailyFragment, "DAILYFRAGMENTTAG");
        }
        growthFragment = fm.findFragmentByTag("GROWTHFRAGMENTTAG");
        if (growthFragment == null) {
            growthFragment = GrowthTaskFragment.newInstance();
            transaction.add(R.id.fl_content, growthFragment, "GROWTHFRAGMENTTAG");
        }
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rg_radio_group);
        // Both fragments stay added and are only shown or hidden, so each keeps its loaded list
        // while the other tab is visible.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                if (checkedId == R.id.rb_left_button) {
                    fragmentTransaction.show(dailyFragment).hide(growthFragment).commit();
                } else {
                    fragmentTransaction.show(growthFragment).hide(dailyFragment).commit();
                }
            }
        });
        // The listener is registered before check(), so a change of the checked button here also
        // runs it; the initial transaction then commits the adds together with the matching show
        // and hide.
        if (tabIndex == 1) {
            radioGroup.check(R.id.rb_right_button);
            transaction.show(growthFragment).hide(dailyFragment).commit();
        } else {
            radioGroup.check(R.id.rb_left_button);
            transaction.show(dailyFragment).hide(growthFragment).commit();
        }
    }


    public static void goToPage(Context context) {
        goToPage(context, defaultTabIndex);
    }

    /**
     * The tab travels as the "tabIndex" intent extra that readTabIndex reads back.
     */
    public static void goToPage(Context context, int tabIndex) {
        Intent intent = new Intent(context, TaskActivity.class);
        intent.putExtra("tabIndex", tabIndex);
        context.startActivity(intent);
    }


}
