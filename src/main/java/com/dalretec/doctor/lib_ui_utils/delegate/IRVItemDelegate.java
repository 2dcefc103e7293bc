/*
 * Contract for one RecyclerView item type. It supplies a layout id per view type, creates and
 * binds view holders with a Context, and handles clicks by position. It also reports whether it is
 * enabled and receives holder attach, detach and recycle events.
 */
package com.dalretec.doctor.lib_ui_utils.delegate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Recyclerview item delegate
 */
public interface IRVItemDelegate {

    int getLayoutId(int viewType);

    RecyclerView.ViewHolder onCreateViewHolder(
            Context context,
            ViewGroup parent,
            int viewType
    );

    void onBindViewHolder(
            Context context,
            RecyclerView.ViewHolder holder,
            int position
    );

    void onViewAttachedToWindow(RecyclerView.ViewHolder holder);

    void onItemClick(
            View view,
            int position
    );

    boolean isEnabled();

    void onViewDetachedFromWindow(RecyclerView.ViewHolder holder);

    void onViewRecycled(RecyclerView.ViewHolder holder);
}
