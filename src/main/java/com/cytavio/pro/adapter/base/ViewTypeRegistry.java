/*
 * Numbers each distinct type key in first-seen order, so keys A, B, A give 0, 1, 0; values are
 * matched by identity.
 */
package com.cytavio.pro.adapter.base;

import android.util.SparseArray;

/**
 * 管理item类型的注册
 */
public class ViewTypeRegistry {

    /**
     * 保存不同的类型 - 稀疏矩阵
     */
    private SparseArray<Object> types = new SparseArray<>();

    public int getViewType(Object type) {
        //根据value查找index
        int pos = types.indexOfValue(type);

        //如果没有，就加进来
        if (pos == -1) {
            pos = types.size();
            types.put(pos, type);
        }

        return pos;
    }
}
