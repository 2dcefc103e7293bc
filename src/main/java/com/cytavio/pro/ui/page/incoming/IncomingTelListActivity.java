/*
 * Screen with two tabs, missed calls and all calls, each backed by its own list fragment inside
 * one container. Only the selected fragment is shown. The fragments' data sources post
 * IncomingTelCountEvent through EventBus, and the adapter posts them too after a callback. This
 * activity receives those events on the main thread and rewrites the tab titles with the counts.
 * Registration lasts from onCreate to onDestroy.
 */
package com.cytavio.pro.ui.page.incoming;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityIncomingTelListBinding;
import com.cytavio.pro.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IncomingTelListActivity extends BaseActivity {

    /**
     * The counts below mirror the tab titles. Each one is replaced by a full reload and decreased
     * by a subtract event.
     */
    private ActivityIncomingTelListBinding binding;
    private Fragment unansweredFragment;
    private Fragment allCallsFragment;

    private int unansweredCount;// 未接来电数量
    private int allCallsCount;// 所有通话数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_incoming_tel_list);
        initTabs();
        initFragments();
        // Registered after the fragments are added, so events from their first loads have a
        // subscriber to reach.
        EventBus.getDefault().register(this);
    }

    /**
     * The tab tags are the same strings as the fragment tags used in initFragments, and the
     * selection listener matches on those tags. The missed-calls tab is added first, so it sits at
     * index 0, and the all-calls tab sits at index 1; the update methods rely on these indexes.
     */
    private void initTabs() {
        TabLayout tabLayout = binding.tabIncomingTel;
        tabLayout.addTab(tabLayout.newTab().setText("未接来电").setTag("未接来电"));
        tabLayout.addTab(tabLayout.newTab().setText("所有通话").setTag("所有通话"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

                // Switching only hides and shows. Neither fragment is destroyed, and each one's
                // onHiddenChanged triggers its reload.
                if ("所有通话".equals(tab.getTag())) {
                    fragmentTransaction.show(allCallsFragment);
                    fragmentTransaction.hide(unansweredFragment);
                    fragmentTransaction.commit();

                } else if ("未接来电".equals(tab.getTag())) {
                    fragmentTransaction.hide(allCallsFragment);
                    fragmentTransaction.show(unansweredFragment);
                    fragmentTransaction.commit();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Looks up each fragment by its tag before creating one, so a recreated activity reuses the
     * instances the fragment manager restored instead of stacking duplicates.
     */
    private void initFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //根据Tag找到fragment
        unansweredFragment = fragmentManager.findFragmentByTag("未接来电");
        if (unansweredFragment == null) {
            unansweredFragment = IncomingTelListFragment.newInstance();
        }

        allCallsFragment = fragmentManager.findFragmentByTag("所有通话");
        if (allCallsFragment == null) {
            allCallsFragment = IncomingTelAllListFragment.newInstance();
        }
        // Both fragments share fl_content. Only one is visible at a time through hide/show. A
        // recreated screen finds them already added.
        if (!unansweredFragment.isAdded()) {
            fragmentTransaction.add(R.id.fl_content, unansweredFragment, "未接来电");
        }
        if (!allCallsFragment.isAdded()) {
            fragmentTransaction.add(R.id.fl_content, allCallsFragment, "所有通话");
        }

        // The missed-calls fragment starts visible, which matches the first tab being selected by
        // default.
        fragmentTransaction.hide(allCallsFragment);
        fragmentTransaction.show(unansweredFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void clickBack(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, IncomingTelListActivity.class));
    }

    /**
     * Type 1 updates the missed-calls tab and type 2 updates the all-calls tab. Any other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyDataChanged(IncomingTelCountEvent event) {
        if (event.getType() == 1) {
            updateUnansweredTab(event);
        } else if (event.getType() == 2) {
            updateAllCallsTab(event);
        }
    }

    /**
     * For example, a load posts (1, 5) and the count becomes 5. A callback then posts (1, 1, true)
     * and the count becomes 4, so the title reads "未接来电(4)".
     */
    private void updateUnansweredTab(IncomingTelCountEvent event) {
        if (event.isSubtract())
            unansweredCount -= event.getCount();
        else
            unansweredCount = event.getCount();
        // A count of zero or less shows the bare title with no number.
        String str = unansweredCount > 0 ? String.format("未接来电(%s)", unansweredCount) : "未接来电";
        binding.tabIncomingTel.getTabAt(0).setText(str);
    }

    /**
     * The adapter posts (2, -1, true) after a missed-call callback. Subtracting -1 raises the
     * count, so 10 becomes 11.
     */
    private void updateAllCallsTab(IncomingTelCountEvent event) {
        if (event.isSubtract())
            allCallsCount -= event.getCount();
        else
            allCallsCount = event.getCount();
        String str = allCallsCount > 0 ? String.format("所有通话(%s)", allCallsCount) : "所有通话";
        binding.tabIncomingTel.getTabAt(1).setText(str);
    }
}
