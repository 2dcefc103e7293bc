/*
 * Shows one weekly report as tabs over an embedded web page, choosing the report kind by whether
 * the current user is an agent. One request fills the TabLayout, and each tab's h5Url string is
 * loaded into a single DRWebFragment that is created on first use. handleIntent reads the initial
 * tab index, the title suffix and plateId from the launching intent. selectedTab holds the tab on
 * screen so that tab is never loaded twice.
 */
package com.cytavio.pro.ui.page.store;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.databinding.ActivitySuperBrainBinding;
import com.cytavio.pro.net.controller.ReportController;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.home.main.manager.ReportItemModel;
import com.cytavio.pro.ui.page.web.DRWebFragment;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.lib.hybrid.AbstractWebFragment;
import com.dalretec.doctor.ui.data.observer.BaseObserver;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * classdes: 地产最强大脑页
 */

public class SuperBrainActivity extends BaseActivity {

    private ActivitySuperBrainBinding binding;
    /**
     * Position of the tab to select once the tabs arrive; defaults to 0.
     */
    private int tabIndex;
    private String title;

    private DRWebFragment webFragment;
    private TabLayout.Tab selectedTab;
    private int plateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_super_brain);
        bindTitle();
        loadReport(2); // tabType=2为周报
    }

    private void bindTitle() {
        // For example, a title extra of 'X' is shown as '地产最强大脑(X)'.
        String title = "地产最强大脑(" + this.title + ")";
        binding.setTitle(title);
    }

    /**
     * Creates the web fragment once, with bar and title hidden, in content_layout; later URLs are
     * loaded into that same fragment.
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

    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            // Missing keys fall back to tab 0, an empty title and plate 0.
            tabIndex = intent.getExtras().getInt("tabIndex", 0);
            title = intent.getExtras().getString("title", "");
            plateId = intent.getExtras().getInt("plateId", 0);
        } else {
            // With no intent, the index and title take their defaults.
            tabIndex = 0;
            title = "";
        }
    }

    private void loadReport(final int tabType) {
        showDefaultLoading();
        User user = DRApplication.getInstance().getCurrentUser();
        // The first argument is 5 for an agent user and 3 otherwise. The city id text is parsed
        // first, so a non-numeric value throws NumberFormatException before any request is made.
        // Both result paths hide the loading indicator.
        ReportController.getReportData(
                user.isAgent() ? 5 : 3,
                Integer.parseInt(user.getCityId()),
                user.getStoreId(),
                plateId,
                tabType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ReportItemModel>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtils.showShortToast(msg);
                        hideLoading();
                    }

                    @Override
                    public void onData(List<ReportItemModel> response) {
                        setupTabs(response);
                        hideLoading();
                    }
                });
    }

    private void setupTabs(List<ReportItemModel> models) {
        // The tag here is only the h5Url string, which the listener reads back with toString.
        for (int i = 0; i < models.size(); i++) {
            ReportItemModel item = models.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_horizontal_text_view, null);
            TextView tvNum = (TextView) view.findViewById(R.id.tv_num);
            tvNum.setText(item.tabVal);
            TextView tvDes = (TextView) view.findViewById(R.id.tv_des);
            tvDes.setText(item.tab);
            TabLayout.Tab tab = binding.tabLayout.newTab()
                    .setCustomView(view).setTag(item.h5Url);
            binding.tabLayout.addTab(tab);
        }
        // The listener is attached after all tabs are added. Adding tabs to an empty TabLayout
        // selects the first one before this listener exists, so the first page comes from the
        // explicit select below.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab equal to selectedTab is skipped, so the explicit select below does not
                // load the page a second time.
                if (tab != selectedTab) {
                    showWebContent(tab.getTag().toString());
                    selectedTab = tab;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With an empty list no tab is selected and no page is shown.
        if (models.size() > 0) {
            if (models.size() > 5) {
                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
            // selectedTab is set before select() so the listener skips this tab, and the page is
            // then loaded once straight from the models. For example, tabIndex 2 selects the third
            // tab and shows the third model's h5Url.
            selectedTab = binding.tabLayout.getTabAt(tabIndex);
            selectedTab.select();
            showWebContent(models.get(tabIndex).h5Url);
        }
    }

    /**
     * Stores the extras under the keys that handleIntent reads.
     */
    public static void launchActivity(Context context, int tabIndex, int plateId, String title) {
        Intent intent = new Intent(context, SuperBrainActivity.class);
        intent.putExtra("tabIndex", tabIndex);
        intent.putExtra("title", title);
        intent.putExtra("plateId", plateId);
        context.startActivity(intent);
    }

    /**
     * Holds a url; isSuccess is true only when url is non-null and non-empty.
     */
    public class HtmlReceiverModel extends DRBaseModel {
        public String url;

        public boolean isSuccess() {
            return !TextUtils.isEmpty(url);
        }
    }

    /**
     * Holds a result code, a message and a payload, all set by its constructor.
     */
    public class HtmlReturnModel extends DRBaseModel {
        public int result;
        public String msg;
        public Object data;

        public HtmlReturnModel(int result, String msg, Object data) {
            this.result = result;
            this.msg = msg;
            this.data = data;
        }
    }

}
