/*
 * Row holder for house items. It binds a RecommendItemModel through data binding and forwards view
 * clicks, with the row position, to a listener the adapter supplies.
 */
package com.cytavio.pro.ui.page.housemanger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.databinding.ItemRecommendHouseBinding;
import com.cytavio.pro.ui.page.recommend.RecommendItemModel;
import com.cytavio.pro.ui.page.recommend.RecommendItemModelDB;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

public class HouseViewHolder extends BaseViewHolder<RecommendItemModel> {

    private ItemRecommendHouseBinding binding;

    public HouseViewHolder(Context context, ViewGroup parent, View v) {
        super(context, parent, v);
    }

    /**
     * The binding is stored only after delegating, and bindData depends on it, so holders built
     * with the three-argument constructor have no binding to bind into.
     */
    public HouseViewHolder(ViewGroup parent, ItemRecommendHouseBinding binding) {
        this(parent.getContext(), parent, binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void bindData(RecommendItemModel data, final int position) {
        binding.swipeLayout.setRightSwipeEnabled(false);

        // Right swipe is switched off first; then the converted model and a new click listener
        // that holds this bind's position are set.
        binding.setModel(RecommendItemModelDB.fromModel(data, false));
        binding.setListener(new HouseViewHolderClickListener(this, position));
        // Applies the new model at once rather than on the next frame, so a recycled row does not
        // briefly show its old data.
        binding.executePendingBindings();
    }

    protected OnItemClickListener listener;

    /**
     * The listener must be set before a click arrives; HouseListAdapter sets it just before each
     * bindData.
     */
    final void dispatchItemClick(int position, View v) {
        listener.onItemClick(position, v);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener extends BaseViewHolder.OnItemClickListener {

        void onItemClick(int position, View view);
    }
}
