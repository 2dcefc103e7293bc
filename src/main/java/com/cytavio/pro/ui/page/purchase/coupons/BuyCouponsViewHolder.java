/*
 * Binds one purchase record to its item layout. Tapping the dial view opens the phone dialer with
 * the record's mobile number.
 */
package com.cytavio.pro.ui.page.purchase.coupons;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ItemBuyCouponsListBinding;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.util.IntentUtils;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

public class BuyCouponsViewHolder extends BaseViewHolder<BuyCouponsItemModel>{
    private ItemBuyCouponsListBinding binding;
    /**
     * This constructor leaves binding unset. bindData needs the binding, which only the
     * constructor below sets.
     */
    public BuyCouponsViewHolder(Context context, ViewGroup parent, View itemView) {
        super(context, parent, itemView);
    }
    public BuyCouponsViewHolder(ViewGroup parent, ItemBuyCouponsListBinding binding) {
        this(parent.getContext(),parent,binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void initView(View itemView) {
    }

    @Override
    public void bindData(BuyCouponsItemModel item, int position) {
        binding.setModel(item);
        // A new listener is made on each bind, so it captures the item now shown in the row. Only
        // clicks whose view id is tv_dial do anything.
        binding.setListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(v.getId()==R.id.tv_dial){
                    context.startActivity(IntentUtils.dialPhone(item.getMobileNo()));
                }
            }
        });
        // Applies the new model immediately instead of on the next frame, so a recycled row does
        // not briefly show the previous item's data.
        binding.executePendingBindings();
    }
}
