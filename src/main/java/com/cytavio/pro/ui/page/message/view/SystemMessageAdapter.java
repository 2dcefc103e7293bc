/*
 * Feeds ContentModel rows into a RecyclerView with SystemMessageViewHolder rows, reusing the house
 * message item layout and the ItemUpdateListener interface declared by HouseMessageViewHolder. The
 * adapter passes its own updateItem to each holder, so after a system message is marked read on
 * the server, the returned item replaces the old one in the list and the row is rebound.
 */
package com.cytavio.pro.ui.page.message.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.LayoutHouseMessageItemBinding;
import com.cytavio.pro.ui.page.message.bean.MessageModel;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

import java.util.List;

public class SystemMessageAdapter extends BaseRecyclerAdapter<MessageModel.ContentModel>
        implements HouseMessageViewHolder.ItemUpdateListener {
    public SystemMessageAdapter(Context context, List<MessageModel.ContentModel> list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        MessageModel.ContentModel item = mList.get(position);
        return item.adapterItemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutHouseMessageItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.layout_house_message_item, parent, false);
        // Every view type gets the same holder class; getItemViewType only reports each item's
        // adapterItemType.
        SystemMessageViewHolder holder = new SystemMessageViewHolder(mContext, parent, binding, this::updateItem);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bindData(mList.get(position), position);
        }
    }

    @Override
    public void updateItem(MessageModel.ContentModel item, int pos) {
        List<MessageModel.ContentModel> list = getList();
        // Positions at or past the list size are dropped, so a late reply for a row that no longer
        // exists does not throw.
        if (pos < list.size()) {
            list.set(pos, item);
            notifyItemChanged(pos);
        }
    }
}
