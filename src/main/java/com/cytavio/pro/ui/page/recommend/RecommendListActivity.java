/*
 * Screen that hosts the recommended-property list. It sets the header title, then places a
 * RecommendListFragment in the content frame. The fragment's adapter takes its data binding from
 * getBinding, which it uses to show and fill the shared comment panel, so the binding must be set
 * in onCreate before the fragment builds its adapter.
 */
package com.cytavio.pro.ui.page.recommend;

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

public class RecommendListActivity extends BaseActivity {

    private ActivityRecommendListBinding binding;

    private Fragment fragment;

    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, RecommendListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recommend_list);

        setupHeader();

        addListFragment();
    }

    private void setupHeader() {
        // The right-hand header text is set empty, so no right action label is shown.
        binding.setMiddle("推荐房源");
        binding.setRight("");
    }


    private void addListFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        // After the activity is recreated, the fragment manager already holds the tagged fragment.
        // Looking it up by tag first keeps a second copy from being added on top of it.
        fragment = fm.findFragmentByTag("RECOMMEND_TAG");
        if (fragment == null) {
            fragment = RecommendListFragment.newInstance();
            t.replace(R.id.fl_content, fragment, "RECOMMEND_TAG");
            t.commit();
        }
    }

    @Override
    public void clickBack(View view) {
        finish();
    }

    /**
     * The list adapter calls this from its constructor to reach the comment panel and its input
     * field.
     */
    public ActivityRecommendListBinding getBinding() {
        return binding;
    }

}
