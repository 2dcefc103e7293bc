/*
 * Binds one feature-list row by converting its model into a RecommendItemModelDB and handing that
 * to the generated binding.
 */
package com.cytavio.pro.ui.page.feature;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.databinding.ItemFeatureListBinding;
import com.cytavio.pro.ui.page.recommend.RecommendItemModelDB;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

public class FeatureItemViewHolder extends BaseViewHolder<FeatureItemModel> {

    private ItemFeatureListBinding binding;

    public FeatureItemViewHolder(Context context, ViewGroup parent, View itemView) {
        super(context, parent, itemView);
    }

    /**
     * The adapter uses this constructor; it stores the binding that bindData writes to.
     */
    public FeatureItemViewHolder(ViewGroup parent, ItemFeatureListBinding binding) {
        this(parent.getContext(), parent, binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void initView(View itemView) {

    }

    @Override
    public void bindData(FeatureItemModel model, int position) {

        // false is passed to fromModel as it stands. executePendingBindings applies the values at
        // once rather than on the next frame, so a recycled row shows its new data right away.
        RecommendItemModelDB modelDB = RecommendItemModelDB.fromModel(model, false);
        binding.setModel(modelDB);
        binding.executePendingBindings();
    }
}
