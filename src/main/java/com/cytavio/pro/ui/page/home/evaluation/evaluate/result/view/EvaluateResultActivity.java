/*
 * Shows the valuation result for the estate id passed in the launch intent. After it sets the
 * layout and the share button, initData builds one EvaluateResultLoader and starts two requests:
 * the share model from ConfigController and the evaluation load. The loader reports ready sections
 * through setPosition: 0 fills the house description, valuation and deal-cycle cards, and 1 fills
 * the reference, statistic and trend cards. The loading flag stops a second evaluation load from
 * starting while one is running. The share page reports its result through request code 20009.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityEvaluateResultBinding;
import com.cytavio.pro.net.controller.ConfigController;
import com.cytavio.pro.ui.base.NetRequestErrorLayout;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.HouseEstateModel;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.EvaluateResultBase;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateResultLoader;
import com.cytavio.pro.ui.page.share.ShareActivity;
import com.cytavio.pro.ui.page.share.ShareModel;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.ui.BaseActivity;
import com.dalretec.doctor.ui.click.DebouncedClickListener;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import java.util.HashMap;

public class EvaluateResultActivity extends BaseActivity {
	private ActivityEvaluateResultBinding binding;
	private ShareModel shareModel;

	private int estateId;
	private EvaluateResultLoader model;

	private boolean loading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// getExtras() must be non-null here; launchActivity always adds estateId. A missing key
		// gives 0.
		estateId = getIntent().getExtras().getInt("estateId", 0);
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_evaluate_result);
		binding.setTitle("估价结果");
		initShareButton();
		initData();
	}

	private void initShareButton() {
		binding.ivShare.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onSingleClick(View v) {
				shareEvaluateResult(v);
			}
		});
	}

	private void initData() {
		if (null == model) {
			model = new EvaluateResultLoader(estateId);
		}
		loadShareModel();
		loadEvaluation();
	}


	private void loadEvaluation() {
		// Prevents overlapping loads. The flag is cleared only by onData or by a failure other
		// than -1.
		if (loading) {
			return;
		}
		loading = true;
		showDefaultLoading();
		model.setCallback(new EvaluateResultBase<Boolean>() {
			@Override
			public void setPosition(int position) {
				if (isFinishing()) {
					return;
				}
				showResultSection(position);
			}

			@Override
			public void onFailure(String message, int errorCode) {
				// Error code -1 shows the message and closes the page, and it does so even before
				// the finishing check. Other codes show a retry layout that calls loadEvaluation
				// again.
				if (errorCode == -1) {
					ToastUtils.showShortToast(message);
					finish();
					return;
				}
				if (isFinishing()) {
					return;
				}
				ToastUtils.showShortToast(message);
				hideLoading();
				// Reset before the retry layout is attached, so the retry passes the guard at the
				// top of loadEvaluation.
				loading = false;
				new NetRequestErrorLayout.ErrorLayoutBuilder(EvaluateResultActivity.this, () -> loadEvaluation(), true)
						.attachTo(EvaluateResultActivity.this);
			}

			@Override
			public void onData(Boolean data) {
				if (isFinishing()) {
					return;
				}
				loading = false;
			}
		});
	}

	/**
	 * Both cases hide the loading indicator, so whichever section arrives first ends it. Any other
	 * order value changes nothing.
	 */
	private void showResultSection(int order) {
		switch (order) {
			case 0:
				hideLoading();
				binding.houseDescription.setData(model.houseDescription);
				binding.rabbitEvaluate.setData(model.superEvaluate);
				binding.dealCycle.setData(model.bargainPeriod);
				break;
			case 1:
				hideLoading();
				binding.refrenceLayout.setData(model.referenceInfo);
				binding.layoutStatisticInfo.setData(model.statisticInfo);
				binding.layoutPriceTrend.setData(model.trendInfo);
				binding.layoutPriceTrend.setData(model.trendInfo);
				break;
		}


	}


	/**
	 * If the share model has not arrived yet, the tap only starts a new request and does not open
	 * the share page.
	 */
	public void shareEvaluateResult(View view) {
		if (shareModel == null) {
			loadShareModel();
			return;
		}
		ShareActivity.goToPage(this, shareModel, 20009);
	}

	public static void launchActivity(int estateId, Context context) {
		Intent intent = new Intent(context, EvaluateResultActivity.class);
		intent.putExtra("estateId", estateId);
		// Starting an activity from a context that is not an Activity needs
		// FLAG_ACTIVITY_NEW_TASK.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);

	}

	private void loadShareModel() {
		// Both callbacks hide the loading indicator that loadEvaluation also uses.
		showDefaultLoading();
		ConfigController.share(13, new HouseEstateModel(estateId)).subscribe(new BaseObserver<ShareModel>() {
			@Override
			public void onFailure(String message, int errorCode) {
				hideLoading();
				ToastUtils.showShortToast(message);
			}

			@Override
			public void onData(ShareModel data) {
				shareModel = data;
				hideLoading();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null result, for example when the share page closes without sending one, reports
		// nothing.
		if (requestCode == 20009 && data != null) {
			int position = data.getIntExtra("sharePlatform", 0);
			reportSharePlatform(position);
		}
	}

	private void reportSharePlatform(int position) {
		String toWhere = null;
		// 1, 2 and 3 map to platform names; 0, the default for a missing extra, and any other
		// value leave toWhere null, so nothing is built.
		switch (position) {
			case 1:
				toWhere = "wechat";
				break;
			case 2:
				toWhere = "moments";
				break;
			case 3:
				toWhere = "QQ";
				break;
		}

		if (!TextUtils.isEmpty(toWhere)) {
			HashMap<String, String> params = new HashMap<>();
			params.put("shareToMarker", toWhere);
		}
	}


}
