package com.cytavio.pro.adapter.holder;

import android.view.View;

/**
 * 通用 RecyclerView adapter 的 item 渲染接口
 * <p>
 * 用于通知如何渲染 item view 或初始化 item view
 *
 */
public interface ItemRenderer<T> {

    /**
     * 初始化 item 中的 views
     */
    void initViews(View rootView);

    /**
     * 绑定 item 数据
     */
    void bindData(T data, int position);

    /**
     * 返回 item 的 layout id
     */
    int getLayoutId();

    /**
     * item 回收时的处理
     */
    void recycle();
}
