package com.dalretec.doctor.ui.widget.recycler.holder;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.ui.BaseActivity;

import java.util.List;

/**
 * Base holder created through HolderFactory. Clicks on the item view are forwarded to the
 * listeners with the adapter position.
 */
public abstract class BaseViewHolder<V> extends RecyclerView.ViewHolder implements
        View.OnClickListener, View.OnLongClickListener {

    protected Context context;

    protected List<V> data;

    public BaseViewHolder(Context context, ViewGroup parent, @LayoutRes int layoutRes) {
        super(LayoutInflater.from(context).inflate(layoutRes, parent, false));
        this.context = context;
        // initView runs inside the super constructor, before subclass field initializers. Any
        // value it stores in a subclass field that has an initializer is overwritten afterwards.
        initView(itemView);
        initListeners();
    }

    public BaseViewHolder(Context context, ViewGroup parent, View itemView) {
        super(itemView);
        this.context = context;
        initView(this.itemView);
        initListeners();
    }

    public abstract void initView(View itemView);

    public abstract void bindData(V data, int position);

    public void setData(List<V> data) {
        this.data = data;
    }

    private int viewType = 0;
    private String label = "";


    /**
     * Interface definition for a callback to be invoked when a view has been clicked and held.
     */
    public interface OnItemLongClickListener {

        /**
         * Called when a view has been clicked and held.
         *
         * @param position The adapter position of the item
         * @param view     The view whose has been long pressed.
         * @return true if the callback consumed the long click, false otherwise.
         */
        boolean onItemLongClick(int position, View view);
    }

    /**
     * Interface definition for a callback to be invoked when an item in this
     * RecyclerView has been clicked.
     */
    public interface OnItemClickListener {

        /**
         * Callback method to be invoked when an item in this RecyclerView has
         * been clicked.
         *
         * @param position The position of the view in the adapter.
         * @param view     The view whose has been clicked.
         */
        void onItemClick(int position, View view);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    protected OnItemClickListener clickListener;
    protected OnItemLongClickListener longClickListener;

    protected void initListeners() {
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        if (longClickListener == null) {
            return false;
        } else {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is pending,
            // so listeners must handle -1. The long click always reports itemView.
            return longClickListener.onItemLongClick(getAdapterPosition(), itemView);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is reported to the analytics agent before the listener runs. The listener
        // receives the clicked view v, not itemView.
        VdsAgent.onClick(this, v);
        if (clickListener == null) {
            return;
        } else {
            clickListener.onItemClick(getAdapterPosition(), v);
        }
    }

    public void onHostPause() {
        // Only acts when the holder's context is a BaseActivity. Otherwise nothing happens.
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).showDefaultLoading();
        }
    }

    public void onHostResume() {
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).hideLoading();
        }
    }


}
