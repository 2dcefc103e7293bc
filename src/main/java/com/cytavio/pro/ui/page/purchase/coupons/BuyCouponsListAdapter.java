/*
 * RecyclerView adapter that inflates one data-bound item layout per row. It hands the
 * BuyCouponsItemModel at each position in the base adapter's list to a BuyCouponsViewHolder.
 */
package com.cytavio.pro.ui.page.purchase.coupons;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ItemBuyCouponsListBinding;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;

import java.util.List;

public class BuyCouponsListAdapter extends BaseRecyclerAdapter<BuyCouponsItemModel> {

    public BuyCouponsListAdapter(Context context, List<BuyCouponsItemModel> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemBuyCouponsListBinding binding=DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_buy_coupons_list,parent,false);
        return new BuyCouponsViewHolder(parent,binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       // A holder of any other type is left unbound.
       if(holder instanceof BuyCouponsViewHolder) {
           ((BuyCouponsViewHolder) holder).bindData(mList.get(position), position);
       }
    }
}
