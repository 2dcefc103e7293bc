/*
 * Keeps a RecyclerView adapter's items in one list and lets subclasses bind views from it. The
 * list is held by reference, so clear and addAll change the caller's own list.
 */
package com.dalretec.doctor.ui.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

/**
 * 列表Adapter基类，数据保存在mList中
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected List<T> mList;

    public BaseRecyclerAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list given to the constructor makes this throw, so callers must pass a list.
        return mList.size();
    }

    /**
     * Changes only the list; the caller notifies the adapter.
     */
    public void clear() {
        mList.clear();
    }

    public void addAll(Collection<? extends T> items) {
        mList.addAll(items);
    }

    public List<T> getList() {
        return mList;
    }

    public boolean isDataEmpty() {
        return mList.isEmpty();
    }
}
