/*
 * Supplies a list item that inflates a fixed empty-state layout; it holds the placeholder string
 * "empty" as its data and binds nothing.
 */
package com.dalretec.doctor.house_list.ui.view_model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.elrivia.house_list.res.LayoutIds;
import com.dalretec.doctor.lib_ui_utils.base.DataBindingAdapter;

/**
 * 空页
 */
public class EmptyViewModel extends DataBindingAdapter<String> {

    public EmptyViewModel() {
        super("empty");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.hl_layout_empty, parent, false);
        return new BindingViewHolder(view);
    }

    /**
     * Left empty because the inflated layout shows static content and needs no per-position data.
     */
    @Override
    public void onBindViewHolder(Context context, RecyclerView.ViewHolder holder, int position) {

    }
}
