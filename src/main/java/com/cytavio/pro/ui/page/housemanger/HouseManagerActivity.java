/*
 * Screen that shows HouseManagementFragment in fl_content, with a back arrow that finishes it.
 * onCreate reuses a fragment found under the tag houseManager, so recreation does not add a second
 * copy. launchActivity puts a tab index in EXTRA_TAB, and handleIntent reads it into initialTab.
 */
package com.cytavio.pro.ui.page.housemanger;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityHouseManagerBinding;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.ui.page.home.house.HouseManagementFragment;

public class HouseManagerActivity extends BaseActivity {

    private ActivityHouseManagerBinding managerBinding;

    private HouseManagementFragment managementFragment;

    private int initialTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        managerBinding = DataBindingUtil.setContentView(this, R.layout.activity_house_manager);

        // SingleClickListener routes the tap through onSingleClick, so the back arrow finishes the
        // activity from there.
        managerBinding.llTitle.ivBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                HouseManagerActivity.this.finish();
            }
        });

        FragmentManager fm = getSupportFragmentManager();
        // A fragment restored under this tag is cast to HouseManagementFragment and used as the
        // current one.
        managementFragment = (HouseManagementFragment) fm.findFragmentByTag("houseManager");
        if (managementFragment == null) {
        FragmentTransaction ft = fm.beginTransaction();
        managementFragment = new HouseManagementFragment();

        // A new fragment is added under the tag "houseManager" only when none has been restored.
        ft.add(R.id.fl_content, managementFragment, "houseManager");

        ft.commit();
        }



    }


    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);

        // Falls back to -1 when the launching intent carries no EXTRA_TAB.
        initialTab = getIntent().getIntExtra("EXTRA_TAB", -1);
    }

    /**
     * Takes an Activity and starts the screen from it, passing initialTab as EXTRA_TAB.
     */
    public static void launchActivity(Activity context, int initialTab) {
        Intent intent = new Intent(context, HouseManagerActivity.class);
        intent.putExtra("EXTRA_TAB", initialTab);

        context.startActivity(intent);
    }
}
