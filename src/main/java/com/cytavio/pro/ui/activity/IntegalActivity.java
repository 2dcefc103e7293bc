/*
 * Shows the points screen: two header texts for the usable balance and the bonus points, above a
 * two-tab ViewPager that holds ConsumeRecordFragment and RewardRecordFragment. onCreate builds the
 * pager and tab strip, picks the starting tab from the launching Intent, then shows loadingView
 * and requests the balance. loadBalance fills both headers from the JSON body, or puts loadingView
 * into an error state. The activity is the loading view's reload listener, so a retry runs
 * loadBalance again. Tab pages are created only when first needed and are then cached.
 */
package com.cytavio.pro.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.manager.SharedPreferencesManager;
import com.cytavio.pro.net.entity.DBProModel;
import com.cytavio.pro.net.http.ApiUrls;
import com.cytavio.pro.net.http.ResponseCallback;
import com.cytavio.pro.ui.base.TitleBarActivity;
import com.cytavio.pro.ui.fragment.integal.ConsumeRecordFragment;
import com.cytavio.pro.ui.fragment.integal.RewardRecordFragment;
import com.cytavio.pro.ui.view.LoadingView;
import com.cytavio.pro.ui.view.PagerSlidingTabStrip;
import com.cytavio.pro.ui.widget.InterceptEventViewPager;
import com.github.mzule.activityrouter.router.Routers;

import docrabpro.okhttputils.OkHttpUtils;
import docrabpro.okhttputils.d.d;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegalActivity extends TitleBarActivity implements LoadingView.OnReloadListener {

    private InterceptEventViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;
    /**
     * Cache of the tab pages, indexed by pager position; its length of 2 is also the adapter's
     * page count.
     */
    private Fragment[] fragments = new Fragment[2];
    /**
     * Runs parallel to fragments: index 0 titles the first page and index 1 titles the second.
     */
    private static final String[] tabTitles = {"消费记录", "奖励记录"};

    TextView balanceText;
    TextView bonusText;

    /**
     * Opens this screen on a given tab; initTabFromIntent reads the index back under the same
     * extra key, and 0 is the first tab.
     */
    public static void goToPage(Context context, int viewPagerItemIndex) {
        Intent intent = new Intent(context, IntegalActivity.class);
        intent.putExtra("key_viewpager_index", viewPagerItemIndex);
        context.startActivity(intent);
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Builds a page the first time its position is asked for and returns the cached instance after
     * that. Only positions 0 and 1 have a case, which matches the array length; any other index
     * fails on the array access first.
     */
    private Fragment getFragment(int pos) {
        if (fragments[pos] == null) {
            switch (pos) {
                case 0:
                    fragments[0] = ConsumeRecordFragment.newInstance();
                    break;
                case 1:
                    fragments[1] = RewardRecordFragment.newInstance();
                    break;
            }
        }
        return fragments[pos];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integal);
        setCenterTitle("积分");
        getTitleBar().getCenterTitleTextView().setTextColor(getResources()
                .getColor(R.color.white));
        setTitleBarBackground(R.color.color_fd5056);

        balanceText = (TextView) findViewById(R.id.tv_all_integal);
        bonusText = (TextView) findViewById(R.id.tv_reward_integal);
        viewPager = (InterceptEventViewPager) findViewById(R.id.mViewPager);
        // The adapter gets its pages from getFragment, so each fragment is built only when the
        // pager first needs it.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return getFragment(position);
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // toUpperCase changes only Latin letters, so these Chinese titles come back
                // unchanged.
                return tabTitles[position].toUpperCase();
            }
        };
        viewPager.setAdapter(adapter);
        // A limit of 2 covers both pages, so the pager keeps the other tab's fragment attached
        // while one tab is shown.
        viewPager.setOffscreenPageLimit(2);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.mTabs);
        // Both calls need the adapter already set on viewPager: the strip reads its pages, and
        // setCurrentItem picks from them.
        setupTabStrip();
        initTabFromIntent();

        // 加载积分
        loadingView.setVisibility(View.VISIBLE);
        // Registering here means the error state's retry calls onRetryLoad, which runs loadBalance
        // again.
        loadingView.setNetworkErrorReload(this);
        loadBalance();
    }

    /**
     * A launch through the router carries Routers.KEY_RAW_URL, and its tab comes from the
     * "tabIndex" extra; getInt gives 0 when that extra is missing. A launch through goToPage uses
     * "key_viewpager_index", also with default 0. For example, a route with tabIndex=1 opens the
     * second tab.
     */
    private void initTabFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
        int defaultTabIndex = 0;
        boolean isFromRouter = intent.hasExtra(Routers.KEY_RAW_URL);
        if (isFromRouter) {
            defaultTabIndex = intent.getExtras().getInt("tabIndex");
        } else {
            defaultTabIndex = getIntent().getIntExtra("key_viewpager_index", 0);
        }
        viewPager.setCurrentItem(defaultTabIndex);
    }

    private void setupTabStrip() {
        // tab strip
        tabStrip.setViewPager(viewPager);
        tabStrip.setTabPaddingLeftRight(11); // text padding

        tabStrip.setShouldExpand(true);
        tabStrip.setDividerColor(getResources().getColor(android.R.color.transparent));

        // The underline and divider are made invisible, so only the height-1 indicator in the
        // accent color marks the selected tab.
        tabStrip.setUnderlineHeight(0);
        tabStrip.setUnderlineColor(getResources().getColor(android.R.color.transparent));

        tabStrip.setIndicatorHeight(1);
        tabStrip.setIndicatorColor(getResources().getColor(R.color.color_fd5056));
        // tab
        tabStrip.setTextSize(14);
        tabStrip.setSelectedTextColor(getResources().getColor(R.color.color_fd5056));
        tabStrip.setTextColor(getResources().getColor(R.color.color_474747));
        tabStrip.setFadeEnabled(false);
    }

    /**
     * Sends the stored access token with the balance request. The response either hides
     * loadingView and fills both headers, or leaves loadingView in a network or server error state
     * that the user can retry from.
     */
    private void loadBalance() {
        loadingView.startLoading();
        if (canRequest()) {
            String accessToken = SharedPreferencesManager.getInstance().getString("key_access_token");
            d okHttpGet = OkHttpUtils
                    .get(ApiUrls.INTEGAL_BALANCE).a("TBSAccessToken", accessToken);
            okHttpGet.a(new ResponseCallback() {

                @Override
                public void a(boolean isOnCacheHitted, Call call, Response response, Exception e) {
                    super.a(isOnCacheHitted, call, response, e);
                    // This override takes the Exception. With no network it shows the network
                    // error; otherwise it runs onServerError and shows the server error.
                    if (!IntegalActivity.this.isNetworkAvailable(true)) {
                        loadingView.showNetworkError();
                    } else {
                        IntegalActivity.this.onServerError();
                        loadingView.showServerError();
                    }
                }

                @Override
                public void a(boolean isFromCache, DBProModel model, Request request, Response response) {
                    loadingView.setVisibility(View.GONE);
                    String balanceString = model.body;
                    // An empty or null body shows "暂无" in both headers.
                    if (TextUtils.isEmpty(balanceString)) {
                        balanceText.setText("暂无");
                        bonusText.setText("暂无");
                    } else {
                        try {
                            JSONObject obj = new JSONObject(balanceString);
                            // optInt returns 0 for a missing or non-numeric key, so a missing
                            // balance and a zero balance both show "暂无". For example,
                            // {"balance":120} shows 120 with the bonus at "暂无".
                            int usable = obj.optInt("balance");
                            if (usable == 0) {
                                balanceText.setText("暂无");
                            } else {
                                balanceText.setText(usable + "");
                            }
                            // 奖励积分
                            int bonus = obj.optInt("bonuspoint");
                            if (bonus == 0) {
                                bonusText.setText("暂无");
                            } else {
                                bonusText.setText(bonus + "");
                            }
                        } catch (JSONException e) {

                        }
                    }
                }
            });
        }
    }

    @Override
    public void onRetryLoad(int index) {
        // The index is ignored; every retry repeats the same balance request.
        loadBalance();
    }
}
