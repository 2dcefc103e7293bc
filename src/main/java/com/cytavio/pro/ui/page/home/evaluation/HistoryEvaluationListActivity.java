/*
 * Opens a screen that holds only the type 2 evaluation list. launchActivity starts it, and
 * onCreate sets the layout and places the list fragment in its content frame.
 */
package com.cytavio.pro.ui.page.home.evaluation;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityHistoryEvaluationListBinding;
import com.cytavio.pro.ui.base.BaseActivity;

public class HistoryEvaluationListActivity extends BaseActivity {

    private ActivityHistoryEvaluationListBinding binding;
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_evaluation_list);
        addHistoryFragment();
    }

    private void addHistoryFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // After recreation the fragment manager already holds the tagged fragment, so it is reused
        // and no second copy is added. A new one is created and committed only on a first start.
        currentFragment = manager.findFragmentByTag("HISTORY_EVALUATION_TAG");
        if (currentFragment == null) {
            currentFragment = EvaluationListFragment.newInstance(2);
            transaction.replace(R.id.fl_content, currentFragment, "HISTORY_EVALUATION_TAG");
            transaction.commit();
        }
    }

    @Override
    public void clickBack(View v) {
        // The back action just finishes this screen.
        finish();
    }

    /**
     * 启动历史估价界面
     */
    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, HistoryEvaluationListActivity.class);
        context.startActivity(intent);
    }
}
