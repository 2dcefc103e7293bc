/*
 * A card that lists reference entries in two groups, switched by a tab strip: tab 0 shows the
 * house-type items in leftLayout, and any other tab shows the building items in rightLayout. A
 * shared empty-text view replaces whichever list is shown when that list has no items. setData
 * keeps the model, rebuilds both lists as item rows, and shows the card, while null data hides it.
 * The card stays hidden from init until the first non-null setData.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.LayoutReferenceEvaluateTablayoutBinding;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.EvaluateFormData;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateAgentInfo;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.model.EvaluateReferenceModelDB;
import com.dalretec.doctor.ui.widget.DRFrameLayout;
import com.dalretec.doctor.utils.ArrayUtils;

/**
 * desc : 参考
 */

public class EvaluateReferenceLayout extends DRFrameLayout {
	private LayoutReferenceEvaluateTablayoutBinding binding;
	/**
	 * The model from the last setData call; switchSameTab reads its two lists on every tab change,
	 * so setData must have run before a tab is selected.
	 */
	private EvaluateReferenceModelDB modelDB;

	public EvaluateReferenceLayout(Context context) {
		super(context);
	}

	public EvaluateReferenceLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EvaluateReferenceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}


	@Override
	protected void init(Context context) {
		super.init(context);
		// The layout is inflated with attachToRoot true, so it becomes this frame's child; the
		// card is then hidden until setData receives data.
		binding = DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.layout_reference_evaluate_tablayout, this, true);
		setVisibility(GONE);
		initView();
	}

	private void initView() {
		binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
		// Only a new selection changes the view; reselecting the current tab leaves the list that
		// is already shown.
		binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				int pos = tab.getPosition();
				// Position 0 selects the house-type list; every other position selects the
				// building list.
				switchSameTab(pos == 0);

			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	/**
	 * Shows one list and always hides the other one. For example, with tab 0 and no house-type
	 * items, leftLayout and rightLayout are both GONE and tvEmptyData is VISIBLE. With building
	 * items on tab 1, rightLayout is VISIBLE and the empty text is GONE.
	 */
	private void switchSameTab(boolean isSameTab) {
		if (isSameTab) {
			if (ArrayUtils.isEmptyList(modelDB.getHouseTypeItems())) {
				binding.leftLayout.setVisibility(GONE);
				binding.tvEmptyData.setVisibility(VISIBLE);
			} else {
				binding.tvEmptyData.setVisibility(GONE);
				binding.leftLayout.setVisibility(VISIBLE);
			}
			binding.rightLayout.setVisibility(GONE);
		} else {
			if (ArrayUtils.isEmptyList(modelDB.getBuildingItems())) {
				binding.rightLayout.setVisibility(GONE);
				binding.tvEmptyData.setVisibility(VISIBLE);
			} else {
				binding.tvEmptyData.setVisibility(GONE);
				binding.rightLayout.setVisibility(VISIBLE);
			}
			binding.leftLayout.setVisibility(GONE);

		}
	}

	/**
	 * Null hides the whole card and keeps the previous model. Otherwise the card shows the model's
	 * title and one EvaluateRefrerenceItemLayout row for each item in each list.
	 */
	public void setData(EvaluateReferenceModelDB db) {
		if (db == null) {
			setVisibility(GONE);
			return;
		} else {
			modelDB = db;
			binding.setTitle(db.getTitle());
			setVisibility(VISIBLE);
			binding.contentLayout.setVisibility(VISIBLE);
		}
		// Clears both containers so that calling setData again replaces the rows instead of adding
		// to the old ones.
		binding.leftLayout.removeAllViews();
		binding.rightLayout.removeAllViews();

		if (!ArrayUtils.isEmptyList(db.getHouseTypeItems())) {
			for (EvaluateAgentInfo info : db.getHouseTypeItems()) {
				binding.leftLayout.addView(new EvaluateRefrerenceItemLayout(getContext(), info));
			}
		} else {
			binding.tvEmptyData.setVisibility(VISIBLE);

		}
		if (!ArrayUtils.isEmptyList(db.getBuildingItems())) {
			for (EvaluateAgentInfo info : db.getBuildingItems()) {
				binding.rightLayout.addView(new EvaluateRefrerenceItemLayout(getContext(), info));
			}
		}
		// Shows the list of the selected tab after new data (house-type when none is selected). It also sets
		// the empty text for that list, since the branch above only ever turns it on.
		switchSameTab(binding.tabLayout.getSelectedTabPosition() <= 0);
	}

	private boolean isDataEmpty(EvaluateFormData data) {
		if (data == null) {
			return true;
		}
		if (!data.isValid()) {
			return true;
		}
		return false;
	}
}
