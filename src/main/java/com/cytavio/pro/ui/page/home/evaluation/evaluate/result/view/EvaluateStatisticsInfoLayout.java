/*
 * A card for the estate's statistics, bound through data binding to an
 * EvaluateStatisticInfoModelDB. It stays hidden until setData receives a non-null model.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.LayoutStatisticInfoBinding;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateStatisticInfoModelDB;
import com.dalretec.doctor.ui.widget.DRFrameLayout;

/**
 * desc : 小区的统计信息
 */

public class EvaluateStatisticsInfoLayout extends DRFrameLayout {
	private LayoutStatisticInfoBinding binding;

	public EvaluateStatisticsInfoLayout(Context context) {
		super(context);
	}

	public EvaluateStatisticsInfoLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EvaluateStatisticsInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init(Context context) {
		super.init(context);
		// Hidden from creation, so the card takes no space before data arrives.
		setVisibility(GONE);
		binding = DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.layout_statistic_info, this, true);
	}

	/**
	 * Null hides the card and keeps the previous binding; a model shows the card and rebinds it.
	 */
	public void setData(EvaluateStatisticInfoModelDB db) {
		if (db == null) {
			setVisibility(GONE);
			return;
		} else {
			setVisibility(VISIBLE);
			binding.setModel(db);
		}
	}
}
