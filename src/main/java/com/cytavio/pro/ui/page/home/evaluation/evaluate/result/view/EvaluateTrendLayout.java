/*
 * A price-trend card that draws the model's months against its values on a line chart that only
 * shows data and does not respond to touch. It becomes visible only when the values list has at
 * least one non-zero entry. In any other case setData returns early, and the card keeps its
 * current visibility, which is GONE from init.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.LayoutEvaluateTrendBinding;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateTrendModelDB;
import com.dalretec.doctor.ui.widget.DRFrameLayout;
import com.dalretec.doctor.utils.ArrayUtils;

import java.util.Arrays;

/**
 * desc : 价格走势，历史成交
 */

public class EvaluateTrendLayout extends DRFrameLayout {
	private LayoutEvaluateTrendBinding bingding;

	public EvaluateTrendLayout(Context context) {
		super(context);
	}

	public EvaluateTrendLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EvaluateTrendLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init(Context context) {
		super.init(context);
		setVisibility(GONE);
		bingding = DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.layout_evaluate_trend, this, true);
	}


	public void setData(EvaluateTrendModelDB db) {
		// Null data, or months and values both empty, returns without hiding the card.
		if (db == null || (ArrayUtils.isEmptyList(db.getMonths()) &&
				ArrayUtils.isEmptyList(db.getValues()))) {
			return;
		}
		//当数据全为0时不显示
		boolean isEmpty=true;
		// Empty values return even when months are present.
		if (ArrayUtils.isEmptyList(db.getValues())) {
			return;
		}
		// Looks for any non-zero value. [0, 0, 0] keeps isEmpty true, so the card stays as it is;
		// [0, 5] stops at 5 and the card is drawn.
		for (int v:db.getValues()){
			if(v!=0){
				isEmpty=false;
				break;
			}
		}
		if(isEmpty){
			return ;
		}

		setVisibility(VISIBLE);
		bingding.setModel(db);
		// The chart gets data only when both lists are non-empty; with empty months the card shows
		// just the bound model.
		if (!ArrayUtils.isEmptyList(db.getMonths()) && !ArrayUtils.isEmptyList(db.getValues())) {
			bingding.lineChart.setChartData(db.getMonths(), Arrays.asList(db.getValues()), null, null, new String[]{""});
		}
		// Touch, the legend and the markers are turned off, so the chart cannot be interacted
		// with.
		bingding.lineChart.setTouchEnabled(false);
		bingding.lineChart.getLegend().setEnabled(false);

		bingding.lineChart.setDrawMarkers(false);

	}
}
