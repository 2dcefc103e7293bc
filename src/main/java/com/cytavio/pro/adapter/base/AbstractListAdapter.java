/*
 * Turns each item into a type key through getItemType, maps that key to a dense int view type
 * through ViewTypeRegistry, and in getView builds or reuses the ItemRenderer that the subclass's
 * createViewHolder returns for that key. The renderer is stored in the row's tag under
 * R.id.tag_item and binds the result of prepareItem together with the position.
 */
package com.cytavio.pro.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cytavio.pro.R;
import com.cytavio.pro.adapter.holder.ItemRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * adapter基类，所有派生类无需处理任何viewholder相关逻辑
 * 只需要不同类型的item只需要提供<T>数据列表
 * 不同viewHolder只需要返回不同的itemtype，并在viewHolderFactory方法中提供
 */
public abstract class AbstractListAdapter<T> extends BaseAdapter implements ViewHolderFactory {

    private ViewTypeRegistry typeRegistry;
    protected List<T> items;
    private int viewTypeCount = 1;
    /**
     * Written by getItemViewType and read by getView, so getView depends on getItemViewType having
     * been called for the same position just before.
     */
    protected Object viewType;

    protected AbstractListAdapter(List<T> items, int viewTypeCount) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        // Must be at least the number of distinct keys getItemType returns, since the registry
        // numbers them from 0.
        this.viewTypeCount = viewTypeCount;
        typeRegistry = new ViewTypeRegistry();
    }

    protected AbstractListAdapter(List<T> items) {
        this(items, 1);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        viewType = getItemType(items.get(position));
        return typeRegistry.getViewType(viewType);
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemRenderer itemRenderer;
        if (convertView == null) {
            itemRenderer = createViewHolder(viewType);
            convertView = LayoutInflater.from(parent.getContext()).inflate(itemRenderer.getLayoutId(), parent, false);
            convertView.setTag(R.id.tag_item, itemRenderer);
            itemRenderer.initViews(convertView);
            itemRenderer.recycle();
        } else {
            itemRenderer = (ItemRenderer) convertView.getTag(R.id.tag_item);
        }

        itemRenderer.bindData(prepareItem(items.get(position), viewType), position);

        return convertView;
    }


    /**
     * 各派生类需要自己实现该方法，以返回要显示的view类型
     */
    public Object getItemType(Object item) {
        // The default -1 gives every item one key, hence view type 0, which matches the default
        // count of 1.
        return -1;
    }

    /**
     * 对数据根据页面显示需求格式化，子类可复写实现
     */
    public Object prepareItem(Object item, Object type) {
        return item;
    }

}
