/*
 * Fills fixed-height ListView rows with either City or DistrictPlate names, chosen by the runtime
 * type of each entry, and colors the row at selectedPosition differently from the rest. The caller
 * owns both the list and the selection. setItems and setSelectedPosition only store values, so the
 * caller must call notifyDataSetChanged for the list to redraw.
 */
package com.cytavio.pro.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.net.entity.City;
import com.cytavio.pro.net.entity.DistrictPlate;
import com.cytavio.pro.util.AndroidUtils;

import java.util.List;

/**
 * List adapter for cities and district plates; highlights the selected position
 */
public class DistrictAdapter<T> extends BaseAdapter {

    private List<T> items;
    /**
     * -1 matches no position, so by default no row is highlighted.
     */
    private int selectedPosition = -1;
    /**
     * When true, City rows make their divider line visible; DistrictPlate rows never change it.
     */
    private boolean showLine = false;
    private Activity activity;

    public DistrictAdapter(Activity activity, List<T> items, int selectedPosition, boolean showLine) {
        this.activity = activity;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.showLine = showLine;
    }

    /**
     * Swaps the backing list without notifying; getCount and getView see the new list only on the
     * next redraw.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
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

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A layout inflated with a null parent loses its root size, so the next line sets the
            // width to match the list and the height to 45 dp in pixels.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_district, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtils.dip2px(parent.getContext(), 45)));
            viewHolder = new ViewHolder();

            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tvSelected);
            viewHolder.lineView = convertView.findViewById(R.id.ivOnePixLine);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        T item = items.get(position);
        if (item instanceof City) {
            City city = (City) item;
            viewHolder.nameView.setText(city.city_name);
            if (showLine) {
                viewHolder.lineView.setVisibility(View.VISIBLE);
            }
        } else if (item instanceof DistrictPlate) {
            DistrictPlate districtPlate = (DistrictPlate) item;
            viewHolder.nameView.setText(districtPlate.udc_name);
        }

        // The color is set in both branches because a recycled row may have been the selected one
        // before.
        if (position == selectedPosition) {
            viewHolder.nameView.setTextColor(activity.getResources().getColor(R.color.color_fd5056));
        } else {
            viewHolder.nameView.setTextColor(activity.getResources().getColor(R.color.color_474747));
        }

        return convertView;
    }


    private static class ViewHolder {
        TextView nameView;
        View lineView;
    }
}
