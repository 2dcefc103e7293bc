/*
 * Screen that hosts the coupon purchase list. It inflates a data-bound layout and places a
 * BuyCouponsListFragment in fl_content under a fixed tag. Other code opens it through
 * launchActivity, which starts it with a plain intent and no extras.
 */
package com.cytavio.pro.ui.page.purchase.coupons;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityBuyCouponsListBinding;
import com.cytavio.pro.ui.base.BaseActivity;

public class BuyCouponsListActivity extends BaseActivity {
    private ActivityBuyCouponsListBinding binding;
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_buy_coupons_list);
        showCouponsFragment();
    }

    private void showCouponsFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction tran = manager.beginTransaction();
        // The fragment is looked up by tag first. If the fragment manager has already restored it
        // after recreation, no second copy is added. The transaction is committed only when a new
        // fragment is created.
        currentFragment = manager.findFragmentByTag("BUY_COUPONS_TAG");
        if(currentFragment == null) {
            currentFragment = BuyCouponsListFragment.newInstance();
            tran.replace(R.id.fl_content, currentFragment, "BUY_COUPONS_TAG");
            tran.commit();
        }
    }

    public static void launchActivity(Context context){
        Intent intent = new Intent(context,BuyCouponsListActivity.class);
        context.startActivity(intent);
    }

}
