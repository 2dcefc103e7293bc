/*
 * Holds one recommendation row's data binding. bindData turns the model into a
 * RecommendItemModelDB, attaches a click listener tied to this position, and applies the bindings.
 * Child clicks come back through dispatchChildClick to the ChildClickListener, which the adapter
 * must set before a click happens.
 */
package com.cytavio.pro.ui.page.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.databinding.ItemRecommendHouseBinding;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

public class RecommendViewHolder extends BaseViewHolder<RecommendItemModel> {

    private ItemRecommendHouseBinding binding;

    protected ChildClickListener listener;

    public RecommendViewHolder(Context cxt, ViewGroup parent, View itemView) {
        super(cxt, parent, itemView);
    }

    /**
     * The adapter uses this constructor. It reuses the inflated binding's root view as the item
     * view and keeps the binding for bindData.
     */
    public RecommendViewHolder(ViewGroup parent, ItemRecommendHouseBinding binding) {
        this(parent.getContext(), parent, binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void initView(View v) {
    }

    @Override
    public void bindData(RecommendItemModel model, final int position) {
        binding.setModel(RecommendItemModelDB.fromModel(model, true));
        binding.setListener(new HolderClickListener(this, position));
        // The bindings are applied at once, so the row shows the new data within this bind pass
        // and does not wait for the next frame.
        binding.executePendingBindings();
    }

    final void dispatchChildClick(int pos, View v) {
        // The listener comes from setItemClickListener. The adapter sets it before every bindData,
        // so it is present when the click arrives.
        listener.onChildClick(pos, v);
    }

    public interface ChildClickListener {
        void onChildClick(int position, View v);
    }

    public void setItemClickListener(ChildClickListener listener) {
        this.listener = listener;
    }
}
