/*
 * Feeds ContentModel rows into a RecyclerView, building a HouseMessageViewHolder per row over the
 * house message item layout and passing itself as the holder's update callback. When a holder gets
 * the server's copy of a message after marking it read, updateItem swaps that copy into the list
 * and asks the RecyclerView to rebind the row.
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

public class HouseMessageAdapter extends BaseRecyclerAdapter<MessageModel.ContentModel>
        implements HouseMessageViewHolder.ItemUpdateListener {
    public HouseMessageAdapter(Context context, List<MessageModel.ContentModel> list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's inherited adapterItemType, though onCreateViewHolder builds
        // the same holder whatever the type.
        MessageModel.ContentModel item = mList.get(position);
        return item.adapterItemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutHouseMessageItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.layout_house_message_item, parent, false);
        HouseMessageViewHolder holder = new HouseMessageViewHolder(mContext, parent, binding, this::updateItem);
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
        // A position at or beyond the list size is ignored, so a reply that arrives after the list
        // shrank does not throw from set.
        if (pos < list.size()) {
            list.set(pos, item);
            notifyItemChanged(pos);
        }
    }
}
