/*
 * Builds the home evaluation screen: a title bar with a purchase-record link, a tab strip under
 * it, and a view pager with three pages. Two pages are EvaluationListFragment lists (types 1 and
 * 2), with one EvaluateListFragment between them. The base pager asks this class for each page and
 * title, and each page is built once and then kept in a field. createTitleView must run before
 * onPagerReady, because it sets the tabStrip field that onPagerReady binds to the pager and
 * styles.
 */
package com.cytavio.pro.ui.page.home.evaluation;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.LayoutTitleDbBinding;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.EvaluateListFragment;
import com.cytavio.pro.ui.page.purchase.coupons.BuyCouponsListActivity;
import com.cytavio.pro.ui.view.PagerSlidingTabStrip;
import com.dalretec.doctor.ui.BaseFragment;
import com.dalretec.doctor.ui.base.BaseViewPagerFragment;
import com.dalretec.doctor.utils.DisplayUtils;

/**
 * Three-tab evaluation page. The tab order is shared by createFragment, getTitleForPage and
 * getPageCount, so change all three together.
 */
public class EvaluationFragment extends BaseViewPagerFragment {

    private PagerSlidingTabStrip tabStrip;

    private EvaluationListFragment inviteFragment;
    private EvaluationListFragment historyFragment;
    private EvaluateListFragment offerFragment;

    @Override
    protected BaseFragment createFragment(int position) {
        // Each case builds its page on the first request and returns the cached instance
        // afterwards, so the pager always gets the same fragment for a position. Position 0 is
        // list type 1, position 1 is the EvaluateListFragment made with false, and position 2 is
        // list type 2. Any other position returns null.
        switch (position) {
            case 0:
                if (inviteFragment == null) {
                    inviteFragment = EvaluationListFragment.newInstance(1);
                }
                return inviteFragment;
            case 1:
                if (offerFragment == null) {
                    offerFragment = EvaluateListFragment.newInstance(false);
                }
                return offerFragment;
            case 2:
                if (historyFragment == null) {
                    historyFragment = EvaluationListFragment.newInstance(2);
                }
                return historyFragment;
        }
        return null;
    }

    @Override
    protected View createTitleView() {
        tabStrip = new PagerSlidingTabStrip(getContext());
        // titleContainer is passed as parent only for layout params, with attach false; the root
        // is added to the vertical wrapper below instead.
        LayoutTitleDbBinding binding = DataBindingUtil.inflate(LayoutInflater.from(titleContainer.getContext()), R.layout.layout_title_db, titleContainer, false);
        binding.setLeftIconInvisible(true);
        binding.setMiddle("房源估价");
        binding.setRight("购买记录");
        // Only a click on the right-hand text is handled, and it opens the coupon purchase list.
        // Other view ids do nothing.
        binding.setListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_right:
                        BuyCouponsListActivity.launchActivity(getContext());
                        break;
                }
            }
        });

        LinearLayout titleView = new LinearLayout(getContext());
        titleView.setOrientation(LinearLayout.VERTICAL);
        titleView.addView(binding.getRoot());
        tabStrip = new PagerSlidingTabStrip(getContext());
        // The tab strip sits under the title bar at full width, 40 dp tall converted to pixels.
        titleView.addView(tabStrip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(getContext(), 40)));

        titleView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return titleView;
    }

    @Override
    protected String getTitleForPage(int position) {
        switch (position) {
            case 0:
                return "房东邀请估价";
            case 1:
                return "我要估价";
            case 2:
                return "历史估价";
        }
        // Positions outside 0 to 2 fall back to the base class title.
        return super.getTitleForPage(position);
    }

    @Override
    protected int getPageCount() {
        return 3;
    }

    @Override
    protected void onPageSwitched(int position) {

    }

    @Override
    protected void onPagerReady() {
        super.onPagerReady();
        viewPager.setBackgroundResource(R.color.color_f0f0f0);
        // A limit of 3 with only 3 pages keeps every page alive, so switching tabs does not
        // rebuild a list or drop its loaded rows.
        viewPager.setOffscreenPageLimit(3);

        // Styling happens here because setViewPager needs the pager that the base class has just
        // set up.
        styleTabStrip(tabStrip);
    }

    private void styleTabStrip(PagerSlidingTabStrip tabStrip) {
        // The strip is bound first so it can read the page count and titles. The calls after it
        // hide the divider and underline with transparent colors and give the indicator and the
        // selected text the same accent color.
        tabStrip.setViewPager(viewPager);
        tabStrip.setZoomMax(0f);
        tabStrip.setTabPaddingLeftRight(11);
        tabStrip.setShouldExpand(true);
        tabStrip.setDividerColor(getResources().getColor(android.R.color.transparent));
        tabStrip.setUnderlineHeight(0);
        tabStrip.setUnderlineColor(getResources().getColor(android.R.color.transparent));
        tabStrip.setIndicatorHeight(1);
        tabStrip.setIndicatorColor(getResources().getColor(R.color.color_fd5056));
        tabStrip.setTextSize(14);
        tabStrip.setSelectedTextColor(getResources().getColor(R.color.color_fd5056));
        tabStrip.setTextColor(getResources().getColor(R.color.color_474747));
        tabStrip.setFadeEnabled(false);
    }
}
