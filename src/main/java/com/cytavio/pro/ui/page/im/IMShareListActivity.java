/*
 * Shows the share list in an activity whose layout holds a content frame. onCreate sets the
 * layout, hides the horizontal divider view and then attaches IMShareListFragment under a fixed
 * tag.
 */
package com.cytavio.pro.ui.page.im;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.base.BaseActivity;

public class IMShareListActivity extends BaseActivity {

    Fragment shareListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_list_activity);
        findViewById(R.id.view_horizontal).setVisibility(View.GONE);
        addShareListFragment();
    }

    private void addShareListFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Looking the fragment up by tag first matters after the activity is recreated, because
        // the FragmentManager has already restored the old fragment and a second copy would
        // otherwise be placed in fl_content.
        shareListFragment = fragmentManager.findFragmentByTag("SHARELISTFRAGMENT");
        if (shareListFragment == null) {
            shareListFragment = IMShareListFragment.newInstance();
            transaction.replace(R.id.fl_content, shareListFragment, "SHARELISTFRAGMENT");
            transaction.commit();
        }
    }
}
