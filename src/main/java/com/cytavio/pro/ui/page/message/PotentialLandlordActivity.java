/*
 * Shows the potential-landlord list from PotentialLandlordFragment under a data-bound title bar,
 * whose clicks reach onViewClick through PotentialLandlordClickListener. The fragment is added
 * with the tag "fragment_tag", and onViewClick uses that tag to find it again for the refresh
 * button. The back button finishes the activity.
 */
package com.cytavio.pro.ui.page.message;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityPotentialBinding;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.home.message.potentail.PotentialLandlordFragment;

public class PotentialLandlordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPotentialBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_potential);
        binding.setTitle("潜在房东");
        binding.setListener(new PotentialLandlordClickListener(this));
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_content,
                PotentialLandlordFragment.newInstance(), "fragment_tag").commit();
    }

    final void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_refresh:
                // The fragment is found by its tag each time, so the instance held by the manager
                // is refreshed; when the lookup returns null, nothing happens.
                PotentialLandlordFragment fragment = (PotentialLandlordFragment) getSupportFragmentManager().findFragmentByTag("fragment_tag");
                if(fragment != null) {
                    fragment.refreshList();
                }
                break;
        }
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, PotentialLandlordActivity.class);
        context.startActivity(intent);
    }
}
