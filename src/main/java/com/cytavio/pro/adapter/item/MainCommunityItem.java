/*
 * Renders one HouseInfo row of the item_main_community layout, with a count label chosen through
 * setLabelType. initViews caches the row's views and must run before bindData. bindData uses the
 * position to toggle a leading view and pick a tag, then writes the district and plate, the house
 * name and the count.
 */
package com.cytavio.pro.adapter.item;

import android.view.View;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.adapter.holder.ItemRenderer;
import com.cytavio.pro.net.entity.HouseInfo;

public class MainCommunityItem implements ItemRenderer<HouseInfo> {

    View emptyView;
    private TextView labelView;
    private TextView tagView;
    private TextView addressView;
    private TextView communityNameView;
    private TextView countView;

    /**
     * Selects the count label. 1 and 2 pick different units, and any other value, including the
     * default 0, leaves the label text unchanged, so a recycled row keeps its previous label.
     */
    private int labelType;

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    @Override
    public void initViews(View rootView) {
        emptyView = rootView.findViewById(R.id.emptyView);
        labelView = (TextView) rootView.findViewById(R.id.label);
        tagView = (TextView) rootView.findViewById(R.id.tag);
        addressView = (TextView) rootView.findViewById(R.id.tv_address);
        communityNameView = (TextView) rootView.findViewById(R.id.community_name);
        countView = (TextView) rootView.findViewById(R.id.tv_count);
    }

    @Override
    public void bindData(HouseInfo data, int position) {
        // Both branches set visibility because a recycled row view may still carry the state left
        // by another position.
        if (position == 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // Only positions 0 to 2 get a tag; from position 3 on the tag text is cleared.
        if (position == 0) {
            tagView.setText("主营小区1");
        } else if (position == 1) {
            tagView.setText("主营小区2");
        } else if (position == 2) {
            tagView.setText("主营小区3");
        } else {
            tagView.setText("");
        }
        addressView.setText(data.districtName + "-" + data.plateName);
        communityNameView.setText(data.houseName);
        // num is concatenated into a string so setText shows the number instead of treating it as
        // a resource ID.
        countView.setText("" + data.num);
        switch (labelType) {
            case 1:
                labelView.setText("人");
                break;
            case 2:
                labelView.setText("次");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_community;
    }

    @Override
    public void recycle() {

    }
}
