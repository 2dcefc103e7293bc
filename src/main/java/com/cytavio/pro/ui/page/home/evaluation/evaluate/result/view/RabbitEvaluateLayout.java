/*
 * A valuation card bound through data binding to a RabbitEvaluateModelDB. It stays hidden from
 * init until setData gets a non-null model.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.LayoutRabbitEvaluateBinding;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.RabbitEvaluateModelDB;
import com.dalretec.doctor.ui.widget.DRFrameLayout;

/**
 * desc : 超级兔子估价
 */

public class RabbitEvaluateLayout extends DRFrameLayout {
	private LayoutRabbitEvaluateBinding binding;

	public RabbitEvaluateLayout(Context context) {
		super(context);
	}

	public RabbitEvaluateLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RabbitEvaluateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init(Context context) {
		super.init(context);
		// Starts hidden so that nothing shows until the valuation arrives.
		setVisibility(GONE);
		binding = DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.layout_rabbit_evaluate, this, true);
	}

	/**
	 * Null hides the card and leaves the last bound model in place; a model shows the card and
	 * rebinds it.
	 */
	public void setData(RabbitEvaluateModelDB db) {
		if (db == null) {
			setVisibility(GONE);
		} else {
			setVisibility(VISIBLE);
			binding.setModel(db);
		}
	}
}
