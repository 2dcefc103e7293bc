/*
 * Binds one evaluation row. bindData wraps the raw item in an EvaluationItemModelDB and hands it,
 * with a position-carrying ItemClickListener, to the layout binding. Clicks come back through
 * onItemClick to the listener set on the holder.
 */
package com.cytavio.pro.ui.page.home.evaluation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.databinding.ItemEvaluationListBinding;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

public class EvaluationItemViewHolder extends BaseViewHolder<EvaluationItemModel> {

    ItemEvaluationListBinding binding;

    public EvaluationItemViewHolder(Context context, ViewGroup root, View itemView) {
        super(context, root, itemView);
    }

    public EvaluationItemViewHolder(ViewGroup parent, ItemEvaluationListBinding binding){
        this(parent.getContext(), parent, binding.getRoot());
        this.binding = binding;

    }

    @Override
    public void initView(View itemView) {
    }

    @Override
    public void bindData(EvaluationItemModel item, int position) {
        EvaluationItemModelDB dbModel = EvaluationItemModelDB.fromModel(item);
        binding.setModel(dbModel);
        binding.setListener(new ItemClickListener(this ,position));
        // Applies the new values now instead of on the next frame, so a recycled row does not show
        // the previous item's data.
        binding.executePendingBindings();
    }

    /**
     * Forwards to clickListener, the listener set on this holder; the adapter sets one just before
     * each bindData.
     */
    final void onItemClick(int position, View v){
        clickListener.onItemClick(position, v);
    }
}
