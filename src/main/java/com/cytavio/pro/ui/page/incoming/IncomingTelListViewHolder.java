/*
 * Row holder that binds one call record through data binding. Before binding, the adapter hands
 * over a debounced click listener; bindData then converts the record to its display copy and
 * passes both to the layout in one pass.
 */
package com.cytavio.pro.ui.page.incoming;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.databinding.ItemIncomingTelListBinding;
import com.dalretec.doctor.ui.click.DebouncedClickListener;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

public class IncomingTelListViewHolder extends BaseViewHolder<IncomingTelItemModel> {

    private ItemIncomingTelListBinding binding;
    /**
     * Set by the adapter just before bindData. It is read only at bind time, so a listener set
     * after binding would not reach the layout.
     */
    private DebouncedClickListener clickListener2;

    public IncomingTelListViewHolder(Context context, ViewGroup parent, View customView) {
        super(context, parent, customView);
    }

    public IncomingTelListViewHolder(ViewGroup parent, ItemIncomingTelListBinding binding) {
        // The row view is the binding's root, so the holder and the binding refer to the same
        // view.
        this(parent.getContext(),parent,binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindData(IncomingTelItemModel object, int position) {
        // executePendingBindings applies the values at once instead of on the next frame, so a
        // recycled row never briefly shows the previous record.
        binding.setModel(IncomingTelItemModelDB.fromModel(object));
        binding.setListener(clickListener2);
        binding.executePendingBindings();
    }

    public void setItemClickListener(DebouncedClickListener listener) {
        this.clickListener2 = listener;
    }

    @Override
    public void initView(View customView) {

    }
}
