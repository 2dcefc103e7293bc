/*
 * Hosts three bottom tabs (主页, 房源, 我的) over a swipeable pager and keeps the tab highlight in step
 * with the visible page. Tapping a tab only moves the pager, and the page-change listener then
 * sets the highlight, so taps and swipes take the same path. Page fragments are created lazily by
 * getPageFragment and kept in the fragments array, which the adapter, onActivityResult and state
 * saving all share. onSaveInstanceState and restoreFragments point that array back at the fragment
 * manager's instances after recreation. onCreate also starts the RongYunManager connection.
 */
package com.cytavio.pro.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.adapter.MyFragmentPagerAdapter;
import com.cytavio.pro.im.rong.manager.RongYunManager;
import com.cytavio.pro.manager.ActivityManager;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.home.UserFragment;
import com.cytavio.pro.ui.page.home.house.HouseManagementFragment;
import com.cytavio.pro.ui.page.home.main.MainFragment;
import com.cytavio.pro.widget.InterceptEventViewPager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;

/**
 * 主页，控制底部 tab 栏展示对应界面
 */
public class HomeActivity extends BaseActivity {

    /**
     * Pager whose position 0..2 matches the indices of both tabs and fragments.
     */
    private InterceptEventViewPager viewPager;
    /**
     * Lazily filled cache of the three page fragments, indexed by pager position; a null slot
     * means the page has not been created yet.
     */
    private Fragment[] fragments = new Fragment[3];

    /**
     * Tab views in page order, filled by initTabs before any listener reads them.
     */
    private TabHolder[] tabs = new TabHolder[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        viewPager = (InterceptEventViewPager) findViewById(R.id.mViewPager);
        viewPager.setIsAsParentViewPager(true);

        // Must run before the click listeners below, which dereference tabs[i].root.
        initTabs();

        RongYunManager.getInstance().connect();

        for (int i = 0; i < tabs.length; i++) {
            // Copy of the loop counter so each anonymous listener captures its own page index; for
            // example, the third tab always moves to page 2.
            final int index = i;
            tabs[i].root.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Only moves the pager; the highlight changes in onPageSelected.
                    viewPager.setCurrentItem(index);
                }
            });
        }
        // Highlights the first tab to match the pager's starting page 0.
        tabs[0].setSelectedState(true);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears the other tabs and selects the one for this position, so one tab stays
                // highlighted whether the page was reached by tap or swipe.
                switch (position) {
                    case 0:
                        tabs[0].setSelectedState(true);
                        tabs[1].setSelectedState(false);
                        tabs[2].setSelectedState(false);
                        break;
                    case 1:
                        tabs[0].setSelectedState(false);
                        tabs[1].setSelectedState(false);
                        tabs[1].setSelectedState(true);
                        tabs[2].setSelectedState(false);
                        break;
                    case 2:
                        tabs[0].setSelectedState(false);
                        tabs[1].setSelectedState(false);
                        tabs[1].setSelectedState(false);
                        tabs[2].setSelectedState(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (fragments == null) {
            fragments = new Fragment[3];
        }
        // Three-page adapter that delegates creation to getPageFragment, so the pager,
        // onActivityResult and state saving share one instance per position.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), 3) {

            @Override
            public Fragment createFragment(int position) {
                return getPageFragment(position);
            }
        };
        viewPager.setAdapter(adapter);
        // With only three pages, a limit of 3 keeps every created page attached, so switching tabs
        // does not tear down their views.
        viewPager.setOffscreenPageLimit(3);
    }

    /**
     * Hides the rb_messgae tab and binds the three remaining tab layouts to their label and icon
     * selector.
     */
    private void initTabs() {
        findViewById(R.id.rb_messgae).setVisibility(View.GONE);
        tabs[0] = new TabHolder((LinearLayout) findViewById(R.id.rb_main), "主页", R.drawable.selector_tab_main);
        tabs[1] = new TabHolder((LinearLayout) findViewById(R.id.rb_housing), "房源", R.drawable.selector_tab_housing);
        tabs[2] = new TabHolder((LinearLayout) findViewById(R.id.rb_user), "我的", R.drawable.selector_tab_user);
    }

    /**
     * Wraps one tab layout and the icon and label children found by fixed ids inside the given
     * root.
     */
    class TabHolder {
        public ImageView icon;
        public TextView label;
        public LinearLayout root;

        public TabHolder(LinearLayout root, String labelTxt, int iconRes) {
            this.root = root;
            icon = (ImageView) root.findViewById(R.id.iv_home_tab);
            icon.setImageResource(iconRes);
            label = (TextView) root.findViewById(R.id.tv_home_tab);
            label.setText(labelTxt);
        }

        /**
         * Sets the selected state on both icon and label so their selectors switch together.
         */
        public void setSelectedState(boolean selected) {
            if (selected) {
                icon.setSelected(true);
                label.setSelected(true);
            } else {
                icon.setSelected(false);
                label.setSelected(false);
            }
        }
    }

    private HashMap<Integer, Object> cache = new HashMap<>();

    /**
     * Returns the cached fragment for position 0..2, or else creates and caches it. After a
     * restore it returns the restored instance; a position outside 0..2 throws on the array
     * access.
     */
    public Fragment getPageFragment(int position) {
        if (fragments[position] != null) {
            return fragments[position];
        }
        switch (position) {
            case 0:
                fragments[0] = new MainFragment();//主页
                break;
            case 1:
                fragments[1] = HouseManagementFragment.newInstance();
                break;
            case 2:
                fragments[2] = UserFragment.newInstance();
                break;
        }
        return fragments[position];
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        //Save Fragment instance state
        for (int i = 0; i < 3; i++) {
            // Saves each created fragment under its index as the key, for example "2" for the user
            // page, so restoreFragments can find it.
            if (fragments[i] != null) {
                getSupportFragmentManager().putFragment(outState, String.valueOf(i), fragments[i]);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreFragments(savedInstanceState);
    }

    private void restoreFragments(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Rebuilds the cache from the fragment manager; a slot that was never saved comes back
            // null and is later created by getPageFragment.
            fragments = new Fragment[3];
            for (int i = 0; i < 3; i++) {
                fragments[i] = getSupportFragmentManager().getFragment(savedInstanceState, String.valueOf(i));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK refreshes the user page; getPageFragment creates that page
        // if needed, and the cast holds because position 2 is always a UserFragment.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    UserFragment fragment = (UserFragment) getPageFragment(2);
                    fragment.refreshUserInfo(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starts the home screen, then calls ActivityManager.finishOthers with this class.
     */
    public static void goToPage(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
        ActivityManager.getInstance().finishOthers(HomeActivity.class);
    }
}
