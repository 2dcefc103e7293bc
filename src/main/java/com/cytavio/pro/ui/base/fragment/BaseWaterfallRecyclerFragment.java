package com.cytavio.pro.ui.base.fragment;

import com.cytavio.pro.data.base.DataAccessor;
import com.cytavio.pro.ui.base.adapter.BaseRecyclerAdapter;

/**
 * 瀑布流列表Fragment基类
 */
public abstract class BaseWaterfallRecyclerFragment<K extends DataAccessor, T extends BaseRecyclerAdapter>
        extends BaseRecyclerFragment<K, T> {
}
