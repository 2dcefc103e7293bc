/*
 * Activity base that has ARouter inject this activity's fields before BaseActivity's onCreate
 * runs.
 */
package com.dalretec.doctor.component.router.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalretec.doctor.ui.BaseActivity;

public class RouterBaseActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ARouter.getInstance().inject(this);
		super.onCreate(savedInstanceState);
	}
}
