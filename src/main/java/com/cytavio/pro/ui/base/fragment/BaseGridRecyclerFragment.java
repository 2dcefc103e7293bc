package com.cytavio.pro.ui.base.fragment;

import com.cytavio.pro.data.base.DataAccessor;
import com.cytavio.pro.ui.base.adapter.BaseRecyclerAdapter;

/**
 * 网格列表Fragment基类
 */
public abstract class BaseGridRecyclerFragment<K extends DataAccessor, T extends BaseRecyclerAdapter>
        extends BaseRecyclerFragment<K, T> {
}
