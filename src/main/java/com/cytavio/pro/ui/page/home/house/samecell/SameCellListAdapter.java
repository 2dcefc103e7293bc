/*
 * Feeds a mixed list of group headers and listings to a RecyclerView. getItemViewType tags each
 * position by the class of its element, onCreateViewHolder builds the matching holder from that
 * tag, and onBindViewHolder casts the element to that holder's model type.
 */
package com.cytavio.pro.ui.page.home.house.samecell;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;

import java.util.List;

public class SameCellListAdapter extends BaseRecyclerAdapter<SameCellTwoModel> {

    public static final int TAG_HEAD = 1;
    public static final int TAG_ITEM = 2;

    public SameCellListAdapter(Context context, List<SameCellTwoModel> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TAG_HEAD) {
            viewHolder = new SameCellHeadViewHolder(parent);
        } else {
            // Any view type other than TAG_HEAD gets an item holder. So every element that is not
            // a header must be a SameCellItemModel, or the cast in onBindViewHolder fails.
            viewHolder = new SameCellItemViewHolder(parent);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SameCellHeadViewHolder) {
            ((SameCellHeadViewHolder) holder).bindData((SameCellItemHeadModel) mList.get(position), position);
        } else if (holder instanceof SameCellItemViewHolder) {
            ((SameCellItemViewHolder) holder).bindData((SameCellItemModel) mList.get(position), position);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position) instanceof SameCellItemHeadModel ? TAG_HEAD : TAG_ITEM;
    }

}
