/*
 * Hosts the feature listing screen. The title shows the count passed in the intent, and the list
 * itself lives in a FeatureListFragment placed under a fixed tag.
 */
package com.cytavio.pro.ui.page.feature;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityFeatureListBinding;
import com.cytavio.pro.ui.base.BaseActivity;

/**
 * @des 优选房源列表界面
 * @packgename com.cytavio.pro.ui.page.feature
 */

public class FeatureListActivity extends BaseActivity {

    private ActivityFeatureListBinding binding;

    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feature_list);
        // The count defaults to 0 when the extra is absent, giving the title "优选房源(0)"; a count of
        // 12 gives "优选房源(12)".
        int totalCount = getIntent().getIntExtra("EXTRA_TOTAL_COUNT", 0);
        binding.setTitle(String.format("优选房源(%d)",totalCount));
        showFeatureListFragment();
    }

    private void showFeatureListFragment() {
        final FragmentManager fragmentManager =  getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // When the activity is recreated, the FragmentManager restores the fragment under this
        // tag. A new fragment is created and committed only when the lookup finds none, which
        // avoids a second copy.
        fragment = fragmentManager.findFragmentByTag("FEATURE_TAG");

        if (fragment == null) {
            fragment = FeatureListFragment.newInstance();
            transaction.replace(R.id.fl_content, fragment, "FEATURE_TAG");
            // The transaction is begun in every case but committed only on this branch.
            transaction.commit();
        }
    }


    @Override
    public void clickBack(View v) {
      finish();
    }


    /**
     * Puts totalCount under the key that onCreate reads for the title.
     */
    public static void launchActivity(Activity activity, int totalCount) {
        Intent intent = new Intent(activity, FeatureListActivity.class);
        intent.putExtra("EXTRA_TOTAL_COUNT", totalCount);
        activity.startActivity(intent);
    }
}
