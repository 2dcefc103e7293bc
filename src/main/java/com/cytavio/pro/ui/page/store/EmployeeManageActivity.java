/*
 * Shows a staff-management report as a row of tabs over an embedded web page, with a radio group
 * switching between a daily and a weekly tab set. Each set is fetched from ReportController when
 * it is shown while its TabLayout is still empty, and each tab carries a ReportItemModel tag whose
 * h5Url is loaded into one shared DRWebFragment when the tab is selected. selectedTab, dailyUrl
 * and weeklyUrl keep the last tab and URL, so switching back to a filled set shows it again
 * without a new request. Clicks and radio changes arrive through ViewClickListener and
 * RadioCheckListener, and the share button builds its title from the current user and the selected
 * tab's tag.
 */
package com.cytavio.pro.ui.page.store;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.databinding.ActivityEmployeeManageBinding;
import com.cytavio.pro.net.controller.ReportController;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.home.main.manager.ReportItemModel;
import com.cytavio.pro.ui.page.share.ShareActivity;
import com.cytavio.pro.ui.page.web.DRWebFragment;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.lib.hybrid.AbstractWebFragment;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * classdes: 人员管理报表页
 */

public class EmployeeManageActivity extends BaseActivity {

    private ActivityEmployeeManageBinding binding;
    /**
     * Parsed from the current user's city id text in readUserStore, then passed with storeId and
     * plateId to every report request.
     */
    private Integer cityId;
    private int storeId;
    /**
     * Id of the radio button last handled; onRadioChecked compares against it so checking the same
     * button again does not reload anything.
     */
    private int checkedId;
    private User user;
    private RadioGroup radioGroup;

    /**
     * Created by showWebContent on the first URL it is given; later URLs are loaded into this same
     * fragment.
     */
    private DRWebFragment webFragment;

    /**
     * Read from the launching intent's extras and left at 0 when they are absent; launchActivity
     * is the method that sets it.
     */
    private int plateId;
    /**
     * Tab whose page is currently shown; the tab listener skips it and the share action reads its
     * tag. It is null until a tab is selected.
     */
    private TabLayout.Tab selectedTab;
    /**
     * Last URL shown from the daily set; it stays null until a daily tab has fired onTabSelected,
     * and showDailyReport only redisplays the page once it is set.
     */
    private String dailyUrl = null;
    private String weeklyUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and listeners are set up before the first load, and readUserStore must run
        // before showDailyReport because loadReport reads cityId and storeId.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_manage);
        initViews();
        bindListeners();
        readUserStore();
        showDailyReport();
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        if (intent.getExtras() != null) {
            // Only read when extras exist; otherwise plateId keeps its default of 0.
            plateId = intent.getExtras().getInt("plateId", 0);
        }
    }

    private void readUserStore() {
        user = DRApplication.getInstance().getCurrentUser();
        // getCityId returns text, so valueOf parses it here, and a non-numeric id throws
        // NumberFormatException.
        cityId = Integer.valueOf(user.getCityId());
        storeId = user.getStoreId();
    }

    private void initViews() {
        radioGroup = (RadioGroup) findViewById(R.id.rg_radio_group);
        // Seeds checkedId with the button the layout starts checked, so a later check of that same
        // button counts as no change.
        checkedId = radioGroup.getCheckedRadioButtonId();
    }

    private void bindListeners() {
        radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this));
        binding.setListener(new ViewClickListener(this));
    }

    //event handlers
    final void onRadioChecked(RadioGroup radioGroup, int radioButtonId) {
        // Returns early when the button matches checkedId. checkedId is updated before check()
        // below, so any callback that call raises stops here.
        if (checkedId == radioButtonId) {
            return;
        }
        // The left button shows daily reports and the right one weekly reports; any other id
        // changes no view but is still recorded.
        if (radioButtonId == R.id.rb_left_button) {
            showDailyReport();
        } else if (radioButtonId == R.id.rb_right_button) {
            showWeeklyReport();
        }
        checkedId = radioButtonId;
        this.radioGroup.check(radioButtonId);
    }

    final void handleClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // buildShareTitle returns null when no tab is selected or its tag is not a
                // ReportItemModel, and then nothing is shared.
                String shareTitle = buildShareTitle(selectedTab);
                if (shareTitle != null) {
                    String url = ((ReportItemModel) selectedTab.getTag()).h5Url;
                    try {
                        // The title is URL-encoded as UTF-8 and appended as the extra parameter;
                        // joining with '&' means the h5Url is expected to carry a query string
                        // already.
                        ShareActivity.goToPage(this,
                                shareTitle, "", "", url + "&extra=" + URLEncoder.encode(shareTitle, "UTF-8"), 20009);
                    } catch (UnsupportedEncodingException e) {
                        // Every Java platform must support UTF-8, so this branch is not expected
                        // to run.
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    private String buildShareTitle(TabLayout.Tab selectedTab) {
        if (selectedTab == null) {
            return null;
        }
        // Joins agent name, store name, nickname, the fixed report label, report time, tab label
        // and tab value with '-'. For example agent A, store S, nickname N, time T, tab X and
        // value 3 give 'A-S-N-人员管理报表-T-X-3'.
        String shareTitle = "";
        String agentName, storeName;
        agentName = user.agent_name;
        storeName = user.store;
        shareTitle += agentName + "-";
        shareTitle += storeName + "-";
        shareTitle += user.nickname + "-";
        shareTitle += "人员管理报表-";
        if (selectedTab.getTag() instanceof ReportItemModel) {

            String tab = ((ReportItemModel) selectedTab.getTag()).tab;
            String reportTime = ((ReportItemModel) selectedTab.getTag()).reportTime;
            String tabValue = ((ReportItemModel) selectedTab.getTag()).tabVal;
            shareTitle += reportTime + "-";
            shareTitle += tab + "-";
            shareTitle += tabValue;
        } else {
            return null;
        }

        return shareTitle;
    }

    /**
     * Hides the weekly tabs and shows the daily ones. While the daily TabLayout is empty it
     * requests tabType 1; once it has tabs, it reselects the current daily tab and URL without a
     * request.
     */
    private void showDailyReport() {
        binding.tabLayoutWeek.setVisibility(View.GONE);
        TabLayout dailyTabLayout = binding.tabLayoutDaily;
        dailyTabLayout.setVisibility(View.VISIBLE);
        if (dailyTabLayout.getTabCount() <= 0) {
            loadReport(1);
        } else {
            // dailyUrl can still be null when tabs exist but none has fired onTabSelected, and
            // then the page on screen stays as it is.
            if (dailyUrl != null) {
                selectedTab = dailyTabLayout.getTabAt(dailyTabLayout.getSelectedTabPosition());
                showWebContent(dailyUrl);
            }
        }
    }

    /**
     * Same steps as showDailyReport for the weekly set, requesting tabType 2 while the weekly
     * TabLayout is empty.
     */
    private void showWeeklyReport() {
        binding.tabLayoutDaily.setVisibility(View.GONE);
        TabLayout weeklyTabLayout = binding.tabLayoutWeek;
        weeklyTabLayout.setVisibility(View.VISIBLE);
        if (weeklyTabLayout.getTabCount() <= 0) {
            loadReport(2);
        } else {
            if (weeklyUrl != null) {
                selectedTab = weeklyTabLayout.getTabAt(weeklyTabLayout.getSelectedTabPosition());
                showWebContent(weeklyUrl);
            }
        }
    }

    /**
     * Requests report data with first argument 1, the user's city and store, plateId and tabType,
     * and handles the result on the main thread. Data fills the TabLayout that matches tabType,
     * and a failure shows its message as a toast. Both paths hide the loading indicator shown at
     * the start.
     */
    private void loadReport(final int tabType) {
        showDefaultLoading();
        ReportController.getReportData(1, cityId, storeId, plateId, tabType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ReportItemModel>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtils.showShortToast(msg);
                        hideLoading();
                    }

                    @Override
                    public void onData(List<ReportItemModel> response) {
                        if (tabType == 1) {
                            setupTabs(binding.tabLayoutDaily, response, 1);
                        } else if (tabType == 2) {
                            setupTabs(binding.tabLayoutWeek, response, 2);
                        }
                        hideLoading();
                    }
                });
    }

    private void setupTabs(final TabLayout tabLayout, List<ReportItemModel> models, final int tabType) {
        // More than five tabs scroll and five or fewer share the width: 6 items give
        // MODE_SCROLLABLE, 5 give MODE_FIXED.
        if (models.size() > 5) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        // The listener is added before the tabs, so adding the first tab as selected below fires
        // onTabSelected and loads its page.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Skips the tab already shown. Otherwise it loads the tab's h5Url and stores it as
                // this set's URL, so switching sets can restore it.
                if (tab != selectedTab) {
                    ReportItemModel item = (ReportItemModel) tab.getTag();
                    String url = item.h5Url;
                    showWebContent(url);
                    selectedTab = tab;
                    if (tabType == 1) {
                        dailyUrl = url;
                    } else if (tabType == 2) {
                        weeklyUrl = url;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        for (int i = 0; i < models.size(); i++) {
            ReportItemModel item = models.get(i);
            // Each tab gets a custom view where tv_num shows tabVal and tv_des shows tab. The
            // whole ReportItemModel is the tag, which the listener and the share action read.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_horizontal_text_view, null);
            TextView tvNum = (TextView) view.findViewById(R.id.tv_num);
            tvNum.setText(item.tabVal);
            TextView tvDes = (TextView) view.findViewById(R.id.tv_des);
            tvDes.setText(item.tab);
            TabLayout.Tab tab = tabLayout.newTab()
                    .setCustomView(view).setTag(item);
            // Selecting the first tab as it is added fires the listener above, which shows the
            // first report.
            if (i == 0) {
                tabLayout.addTab(tab, true);
            } else {
                tabLayout.addTab(tab);
            }
        }
    }

    /**
     * The first call creates the web fragment with bar and title hidden and places it in
     * content_layout; commitAllowingStateLoss lets it commit even after state has been saved.
     * Later calls only load the new URL into that fragment.
     */
    private void showWebContent(String url) {
        if (webFragment == null) {
            webFragment = DRWebFragment.newInstance(new AbstractWebFragment.ArgsBuilder()
                    .setUrl(url)
                    .setBarHidden(true)
                    .setTitleHidden(true));
            getSupportFragmentManager().
                    beginTransaction()
                    .replace(R.id.content_layout, webFragment)
                    .commitAllowingStateLoss();
        } else {
            webFragment.loadUrl(url);
        }
    }

    /**
     * Stores plateId under the extra key that handleIntent reads.
     */
    public static void launchActivity(Context context, int plateId) {
        Intent intent = new Intent(context, EmployeeManageActivity.class);
        intent.putExtra("plateId", plateId);
        context.startActivity(intent);
    }

}
