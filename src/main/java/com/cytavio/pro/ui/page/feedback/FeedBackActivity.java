/*
 * Runs the feedback form: the launching intent picks the starting category, which goes into a new
 * FeedBackModel that is bound to the layout together with a ClickPresenter. Tapping a category
 * goes through the presenter's onItemClick, which checks that view in the select layout and stores
 * its type in the model. Submitting goes through onModelChanged: the model validates and builds
 * the content map for its category, then submitAdvise posts it. Success closes the screen; failure
 * shows the server message and leaves the form open.
 */
package com.cytavio.pro.ui.page.feedback;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityFeedbackBinding;
import com.cytavio.pro.net.controller.UserController;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.feedback.bean.FeedBackModel;
import com.cytavio.pro.ui.page.feedback.presenter.ClickPresenter;
import com.cytavio.pro.util.ToastUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

public class FeedBackActivity extends BaseActivity {
    private ActivityFeedbackBinding binding;
    private FeedBackModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The model is built from the intent before the layout is bound, so setFeedBackData at
        // binding time gets a non-null model with its starting category.
        readIntent(getIntent());
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.setFeedBackData(model);
        initClickPresenter();
        binding.setTitle("意见反馈");
    }

    private void initClickPresenter() {
        ClickPresenter presenter = new ClickPresenter();
        presenter.setListener(new ClickPresenter.ClickListener() {
            @Override
            public void onItemClick(View view) {
                // Already-selected views never reach here, because ClickPresenter.dispatchClick
                // filters them out first.
                binding.feedbackSelectLay.check(view.getId());
                if (model != null) {
                    // An id the select layout does not know maps to 0, and getContentJson later
                    // returns null for that type, so nothing is submitted.
                    model.setSelectType(binding.feedbackSelectLay.getSelectTypeById(view.getId()));
                }
            }

            @Override
            public void onModelChanged(FeedBackModel model) {
                // This parameter shadows the field, so the submitted data is whatever model the
                // layout hands to dispatchModel.
                Map jsonObject = model.getContentJson();
                if (model == null || jsonObject == null) return;
                submitAdvise(model.getSelectType(), jsonObject, model.getPhone());
            }
        });
        binding.setClickPresenter(presenter);
    }


    private void submitAdvise(int type, Map jsonObject, String phone) {
        showDefaultLoading();
        // Results are observed on the main thread so the toasts and finish() run on the UI thread;
        // both callbacks hide the loading shown just above.
        UserController.saveAdvise(type, jsonObject, phone, String.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showShortToast(msg);
                hideLoading();
            }

            @Override
            public void onData(String s) {
                ToastUtils.showShortToast("你的反馈已收到~");
                hideLoading();
                finish();
            }
        });
    }

    private void readIntent(Intent it) {
        int type;
        // When launched through a router URL, the category comes from the extras' "type" int,
        // which Bundle.getInt returns as 0 if absent. Type 0 checks no tab and submits nothing.
        if (it.hasExtra(Routers.KEY_RAW_URL)) {//总目的就是获取int类型参数
            Bundle bundle = it.getExtras();
            type = bundle.getInt("type");
        } else {
            // A direct launch without the extra defaults to 4, the SELECT_TYPE_SUGGEST code.
            type = it.getIntExtra("extra_select_type", 4);
        }
        model = new FeedBackModel();
        model.setSelectType(type);
    }


    /**
     * Starts the screen with the given category code under the same extra key that readIntent
     * reads on the non-router path.
     */
    public static void goToPage(Context context, int selectType) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        intent.putExtra("extra_select_type", selectType);
        context.startActivity(intent);
    }
}
