/*
 * RecyclerView adapter that builds every row holder by reflection from a single class given
 * through setViewHolderClass. viewType is ignored, so all rows share that one holder type. Each
 * new holder receives the whole list, then is bound to its item and position. The class must be
 * set before the RecyclerView first asks for holders.
 */
package com.dalretec.doctor.ui.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

import java.util.List;

public class DRDefaultRecyclerAdapter extends BaseRecyclerAdapter {

    private Class<? extends BaseViewHolder> mViewHolderClass;

    public DRDefaultRecyclerAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // The holder class must declare a constructor taking exactly (Context, ViewGroup); the
            // adapter's context and the RecyclerView parent are passed in.
            BaseViewHolder viewHolder = mViewHolderClass.getDeclaredConstructor(Context.class, ViewGroup.class).newInstance(mContext, parent);
            viewHolder.setData(mList);
            return viewHolder;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder != null && viewHolder instanceof BaseViewHolder) {
            ((BaseViewHolder) viewHolder).bindData(mList.get(position), position);
        }
    }

    public void setViewHolderClass(Class<? extends BaseViewHolder> clazz) {
        mViewHolderClass = clazz;
    }
}
