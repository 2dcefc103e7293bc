/*
 * Shared RecyclerView adapter for both potential lists. The buyer fragment sets role 2 and the
 * landlord fragment sets role 1 through setItemType right after construction, before any holder is
 * created.
 */
package com.cytavio.pro.ui.page.home.message.potentail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cytavio.pro.ui.page.home.message.potentail.item.LabelViewHolder;
import com.cytavio.pro.ui.page.home.message.potentail.item.OwnerBuyerViewHolder;
import com.cytavio.pro.ui.page.home.message.potentail.bean.OwnerAndBuyers;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;
import com.dalretec.doctor.ui.widget.recycler.holder.ModelHolder;

import java.util.List;

/**
 * The view type comes from each item's adapterItemType, not from itemType. TYPE_LABEL gives
 * LabelViewHolder, TYPE_DATA gives OwnerBuyerViewHolder, and anything else gives ModelHolder.
 * itemType is only the role given to owner/buyer rows.
 */
public class PotentialLandlordAdapter extends BaseRecyclerAdapter<OwnerAndBuyers> {

    /**
     * Role handed to each OwnerBuyerViewHolder; it stays 0 until setItemType is called.
     */
    private int itemType;

    public PotentialLandlordAdapter(Context context, List<OwnerAndBuyers> list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the view type straight from the item, so label rows and data rows can sit anywhere
        // in the same list.
        return mList.get(position).adapterItemType;
    }

    /**
     * Takes effect only for holders created afterwards, since the role is applied in
     * onCreateViewHolder and not when binding.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case OwnerAndBuyers.TYPE_LABEL:
                viewHolder = new LabelViewHolder(mContext, parent);
                break;
            case OwnerAndBuyers.TYPE_DATA:
                viewHolder = new OwnerBuyerViewHolder(mContext, parent);
                ((OwnerBuyerViewHolder) viewHolder).setRole(itemType);
                break;
            default:
                viewHolder = new ModelHolder(mContext, parent);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders that are not BaseViewHolder instances receive no data; bound holders get the
        // item and its position.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bindData(mList.get(position), position);
        }
    }
}
