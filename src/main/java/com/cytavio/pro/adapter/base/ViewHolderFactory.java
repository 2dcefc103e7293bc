/*
 * Lets an adapter obtain the ItemRenderer that draws rows of a given type key.
 */
package com.cytavio.pro.adapter.base;

import com.cytavio.pro.adapter.holder.ItemRenderer;

/**
 * ViewHolder工厂接口
 */
public interface ViewHolderFactory<T> {
    ItemRenderer<T> createViewHolder(Object type);
}
