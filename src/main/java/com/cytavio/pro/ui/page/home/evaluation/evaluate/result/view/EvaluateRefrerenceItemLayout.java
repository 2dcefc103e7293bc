/*
 * Shows one reference row bound to an EvaluateAgentInfo, using the layout_refrence_item
 * data-binding layout that init inflates into this frame.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.LayoutRefrenceItemBinding;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateAgentInfo;
import com.dalretec.doctor.ui.widget.DRFrameLayout;

public class EvaluateRefrerenceItemLayout extends DRFrameLayout {
	private LayoutRefrenceItemBinding binding;

	public EvaluateRefrerenceItemLayout(Context context) {
		super(context);
	}

	public EvaluateRefrerenceItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EvaluateRefrerenceItemLayout(Context context, EvaluateAgentInfo info) {
		super(context);
		// binding is assigned only in init, so init must already have run inside super(context)
		// for this model to be set.
		binding.setModel(info);
	}

	public EvaluateRefrerenceItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init(Context context) {
		super.init(context);
		binding = DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.layout_refrence_item, this, true);
	}


}
