/*
 * Shows search results of mixed types in a ListView, one name per row chosen by the entry's class
 * (Agents, Houses, Stores or PlateItemModel), and implements Filterable so an auto-complete view
 * can drive it. On its first run the filter copies the current list into originalItems, and every
 * later run works from that copy. publishResults then replaces items with the result. setItems
 * clears the copy, so the next filter starts from the new list.
 */
package com.cytavio.pro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.net.entity.Agents;
import com.cytavio.pro.net.entity.Houses;
import com.cytavio.pro.net.entity.Stores;
import com.cytavio.pro.ui.activity.search.PlateItemModel;
import com.cytavio.pro.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for search results. Implements the Filterable interface
 */
public class SearchAdapter<T> extends BaseAdapter implements Filterable {

    private List<T> items;
    private List<T> originalItems;//备份数据,过滤时用到

    public SearchAdapter(List<T> items) {
        this.items = items;
    }

    /*
     * 替换新的数据列表
     */
    public void setItems(List<T> items) {
        // A null list is ignored and the current items stay shown.
        if (items == null || items.size() < 0)
            return;
        // Dropping the backup makes the next filter run take a fresh snapshot of this list instead
        // of the old one.
        this.originalItems = null;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Handles a null list, since the constructor stores whatever it is given.
        return items == null ? 0 : items.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_community, null);
            // Height is set here because a layout inflated without a parent loses its root size;
            // 44 dp is converted to pixels.
            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtils.dip2px(parent.getContext(), 44)));
            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.addressView = (TextView) convertView.findViewById(R.id.tv_address);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Object item = getItem(position);
        if (item instanceof Agents) {
            Agents agents = (Agents) item;
            viewHolder.nameView.setText(agents.agentname);
        } else if (item instanceof Houses) {
            Houses houses = (Houses) item;
            viewHolder.nameView.setText(houses.housename);
        } else if (item instanceof Stores) {
            Stores stores = (Stores) item;
            viewHolder.nameView.setText(stores.storename);
        } else if (item instanceof PlateItemModel) {
            PlateItemModel entry = (PlateItemModel) item;
            viewHolder.nameView.setText(entry.plateName);
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Returns a new filter on each call; filters share state only through items and
        // originalItems.
        return new ItemFilter();
    }

    /**
     * 过滤规则
     **/
    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // These initial values are always overwritten by one of the branches below.
            filterResults.values = items;
            filterResults.count = items.size();
            List<T> filt = new ArrayList<>();
            List<T> source = originalItems;
            if (source == null) {
                source = new ArrayList<>(items);
                originalItems = source;
            }
            if (constraint != null && constraint.length() != 0) {
                String prefixSring = constraint.toString().toLowerCase();
                // every backed-up item is kept, the constraint does not narrow the list
                for (int i = 0; i < source.size(); i++) {
                    filt.add(source.get(i));
                }
                filterResults.count = filt.size();
                filterResults.values = filt;
            } else {
                // With no constraint the backup list itself is published, so items becomes the
                // same list object as originalItems.
                filterResults.count = source.size();
                filterResults.values = source;
            }
            return filterResults;
        }

        /**
         * 刷新列表
         *
         * @param constraint 过滤字符串
         * @param results    过滤后的数据集
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The unchecked cast holds because both branches of performFiltering publish a
            // List<T>.
            items = (List<T>) results.values;
            notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Gives the text for a picked result from the same field getView shows; any other type
            // gives null.
            if (resultValue instanceof Agents) {
                Agents agents = (Agents) resultValue;
                return agents.agentname;
            } else if (resultValue instanceof Houses) {
                Houses houses = (Houses) resultValue;
                return houses.housename;
            } else if (resultValue instanceof Stores) {
                Stores stores = (Stores) resultValue;
                return stores.storename;
            } else if (resultValue instanceof PlateItemModel) {
                PlateItemModel entry = (PlateItemModel) resultValue;
                return entry.plateName;
            } else {
                return null;
            }
        }
    }

    static class ViewHolder {
        TextView nameView;
        TextView addressView;
    }
}
