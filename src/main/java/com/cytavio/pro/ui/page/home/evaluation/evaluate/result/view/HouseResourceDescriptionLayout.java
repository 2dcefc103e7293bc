/*
 * A card that describes the house, bound through data binding to a HouseDescriptionModelDB. It
 * stays hidden from init until setData receives a non-null model.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.LayoutEvaluateHouseDescriptionBinding;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.HouseDescriptionModelDB;
import com.dalretec.doctor.ui.widget.DRFrameLayout;

/**
 * desc : 房源描述
 */

public class HouseResourceDescriptionLayout extends DRFrameLayout {
	private LayoutEvaluateHouseDescriptionBinding binding;

	public HouseResourceDescriptionLayout(Context context) {
		super(context);
	}

	public HouseResourceDescriptionLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HouseResourceDescriptionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init(Context context) {
		super.init(context);
		// Hidden before inflation, so the card never shows empty before setData.
		setVisibility(GONE);
		binding = DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.layout_evaluate_house_description, this, true);
	}

	/**
	 * Null hides the card and leaves the old model bound; a model shows the card and rebinds it.
	 */
	public void setData(HouseDescriptionModelDB db) {
		if (db == null) {
			setVisibility(GONE);
			return;
		} else {
			setVisibility(VISIBLE);
			binding.setModel(db);
		}
	}
}
