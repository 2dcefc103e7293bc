/*
 * Holds one row's data binding. Each bind converts the item into a new PublishedListItemModelDB
 * and runs the pending bindings at once, so the row shows the new values before it is drawn. The
 * adapter's click listener is passed through to the layout.
 */
package com.cytavio.pro.ui.page.home.house.published;

import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.databinding.ItemPublishedHouseBinding;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

public class PublishedHouseViewHolder extends BaseViewHolder<PublishedListItemModel> {
    private ItemPublishedHouseBinding binding;

    public PublishedHouseViewHolder(ViewGroup parent, ItemPublishedHouseBinding binding) {
        super(parent.getContext(), parent, binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void initView(View root) {

    }

    @Override
    public void bindData(PublishedListItemModel data, int position) {
        PublishedListItemModelDB db = PublishedListItemModelDB.fromModel(data);
        binding.setModel(db);
        binding.executePendingBindings();
    }

    public void setClickListener(View.OnClickListener listener) {
        binding.setListener(listener);
    }
}
