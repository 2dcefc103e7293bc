/*
 * Shows three browsing-statistics tabs in a ViewPager with a tab strip. getFragment creates each
 * tab's fragment on first use and caches it in an array that also sets the tab count. The starting
 * tab comes from a router launch's "tabIndex" or from the "key_viewpager_index" extra set by
 * goToPage. An extra empty view is shown only while the third tab, index 2, is selected.
 */
package com.cytavio.pro.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.base.TitleBarActivity;
import com.cytavio.pro.ui.fragment.polupar.HousingClickFragment;
import com.cytavio.pro.ui.fragment.polupar.MainCommunityFragment;
import com.cytavio.pro.ui.page.home.evaluation.WaitOpeningFragment;
import com.cytavio.pro.ui.view.PagerSlidingTabStrip;
import com.cytavio.pro.ui.widget.InterceptEventViewPager;
import com.github.mzule.activityrouter.router.Routers;

public class PopularEffectActivity extends TitleBarActivity {
    private InterceptEventViewPager viewPager;
    /**
     * Its length, 3, is the adapter's page count, and it must match the length and order of
     * titles.
     */
    private Fragment[] fragments = new Fragment[3];
    private PagerSlidingTabStrip tabStrip;
    private View emptyView;

    /**
     * Valid positions are 0 to 2. The first call for a position creates the fragment, and later
     * calls return the cached instance.
     */
    private Fragment getFragment(int position) {
        if (fragments[position] == null) {
            switch (position) {

                case 0:
                    fragments[0] = MainCommunityFragment.newInstance();
                    break;
                case 1:
                    fragments[1] = HousingClickFragment.newInstance();
                    break;
                case 2:
                    fragments[2] = WaitOpeningFragment.newInstance(false);
                    break;
            }
        }

        return fragments[position];
    }

    /**
     * Indexed by page position in the same order as the fragments: community, listings,
     * transactions.
     */
    private static final String[] titles = new String[]{"主营小区浏览", "挂牌房源浏览", "成交记录浏览"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular_effect);
        setCenterTitle("被浏览");
        getTitleBar().getCenterTitleTextView().setTextColor(getResources().getColor(R.color.white));
        setTitleBarBackground(R.color.color_fd5056);
        emptyView = findViewById(R.id.emptyView);
        viewPager = (InterceptEventViewPager) findViewById(R.id.mViewPager);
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
                // Uppercasing has no effect on these Chinese titles.
                return titles[position].toUpperCase();
            }

        };

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {

                // Tab index 2 is the only page that shows the empty view; every other page hides
                // it.
                if (pos == 2) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setIsAsParentViewPager(false);
        viewPager.setAdapter(adapter);
        // A limit of 3 is at least the page count minus one, so once created, all three pages are
        // kept alive.
        viewPager.setOffscreenPageLimit(3);

        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.mTabs);
        // Runs after the adapter is set, so the strip and the starting tab both see all three
        // pages.
        initTabStrip();
        initSelectedTab();
    }


    /**
     * Intents from the router carry Routers.KEY_RAW_URL and give the tab as "tabIndex"; direct
     * launches use "key_viewpager_index". Both default to 0 when absent.
     */
    private void initSelectedTab() {
        Intent intent = getIntent();
        if (intent == null) {
            viewPager.setCurrentItem(0);
        }
        int index;
        if (intent.hasExtra(Routers.KEY_RAW_URL)) {
            index = intent.getExtras().getInt("tabIndex");

        } else {
            index = intent.getIntExtra("key_viewpager_index", 0);
        }
        viewPager.setCurrentItem(index);
        // Setting visibility here too makes the empty view match the starting tab even if the page
        // listener does not fire for the first selection.
        if (index == 2) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }


    private void initTabStrip() {
        tabStrip.setViewPager(viewPager);
        tabStrip.setTabPaddingLeftRight(11);
        tabStrip.setShouldExpand(true);
        tabStrip.setDividerColor(getResources().getColor(android.R.color.transparent));
        // Dividers and underline are transparent, so only the 1-high indicator in color_fd5056
        // marks the selected tab.
        tabStrip.setUnderlineHeight(0);
        tabStrip.setUnderlineColor(getResources().getColor(android.R.color.transparent));
        tabStrip.setIndicatorHeight(1);
        tabStrip.setIndicatorColor(getResources().getColor(R.color.color_fd5056));
        tabStrip.setTextSize(14);
        tabStrip.setSelectedTextColor(getResources().getColor(R.color.color_fd5056));
        tabStrip.setTextColor(getResources().getColor(R.color.color_474747));
        tabStrip.setFadeEnabled(false);

    }

    /**
     * position must be 0 to 2, as it becomes the pager index.
     */
    public static void goToPage(Context context, int position) {
        Intent intent = new Intent(context, PopularEffectActivity.class);
        intent.putExtra("key_viewpager_index", position);
        context.startActivity(intent);
    }


}
