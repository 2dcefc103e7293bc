/*
 * Binds one HouseDetailModel into a data-bound list row: the two-argument constructor keeps the
 * generated binding, and bindData pushes each item into it.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.databinding.ItemEvaluateListBinding;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

public class EvaluateItemViewHolder extends BaseViewHolder<HouseDetailModel> {

    ItemEvaluateListBinding binding;

    public EvaluateItemViewHolder(Context context, ViewGroup root, View itemView) {
        super(context, root, itemView);
    }

    public EvaluateItemViewHolder(ViewGroup parent, ItemEvaluateListBinding binding) {
        this(parent.getContext(), parent, binding.getRoot());
        this.binding = binding;
    }


    @Override
    public void bindData(HouseDetailModel data, int position) {
        // Needs the binding, which only the two-argument constructor sets; executePendingBindings
        // applies the new model at once so a reused row does not briefly show the previous item.
        binding.setModel(data);
        binding.executePendingBindings();
    }

    @Override
    public void initView(View itemView) {

    }
}
