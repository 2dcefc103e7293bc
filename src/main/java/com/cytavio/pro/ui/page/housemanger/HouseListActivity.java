/*
 * Screen that hosts the house list fragment under a data-bound title bar. onCreate inflates the
 * layout, sets the middle and right title texts and the click listener, then attaches the
 * fragment. Tapping the right title text opens RecommendListActivity, and the back action finishes
 * the screen.
 */
package com.cytavio.pro.ui.page.housemanger;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityRecommendListBinding;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.recommend.RecommendListActivity;

/**
 * 房源列表（推荐房源+房源管理）
 */

public class HouseListActivity extends BaseActivity{
    private ActivityRecommendListBinding listBinding;

    private Fragment houseFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listBinding = DataBindingUtil.setContentView(this, R.layout.activity_recommend_list);

        initTitleBinding();

        initFragment();
    }

    private void initTitleBinding() {

        listBinding.setMiddle("房源管理");
        listBinding.setRight("推荐房源");
        // The listener passes every title click to onViewClick, which reacts only to tv_right.
        listBinding.setListener(new HouseListClickListener(this));
    }

    void onViewClick(View v) {
        if (v.getId() == R.id.tv_right) {
            RecommendListActivity.launchActivity(this);
        }
    }

    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After recreation the fragment manager restores the fragment under HOUSE_TAG, so a new
        // one is created and committed only when the lookup finds none; otherwise the begun
        // transaction is left uncommitted.
        houseFragment = fragmentManager.findFragmentByTag("HOUSE_TAG");
        if (null == houseFragment) {
            houseFragment = HouseListFragment.newInstance();
            transaction.replace(R.id.fl_content, houseFragment, "HOUSE_TAG");
            transaction.commit();
        }
    }

    @Override
    public void clickBack(View v) {
        finish();
    }

    public static void launchActivity(Context context){
        Intent intent = new Intent(context, HouseListActivity.class);


        context.startActivity(intent);
    }
}
