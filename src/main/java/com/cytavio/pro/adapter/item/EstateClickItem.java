/*
 * Binds one EstateClick record into a row of the item_housing_click layout. initViews caches five
 * TextViews from the inflated row, and bindData must run after it on the same instance to fill
 * them with the house name, click count, district and plate, publish time and price.
 */
package com.cytavio.pro.adapter.item;

import android.view.View;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.adapter.holder.ItemRenderer;
import com.cytavio.pro.net.entity.EstateClick;

public class EstateClickItem implements ItemRenderer<EstateClick> {

    private TextView tvAddress;
    private TextView tvCount;
    private TextView tvPlate;
    private TextView tvTotalPrice;
    private TextView tvPublishTime;

    @Override
    public void initViews(View rootView) {
        tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
        tvCount = (TextView) rootView.findViewById(R.id.tv_count);
        tvPlate = (TextView) rootView.findViewById(R.id.tv_plate);
        tvTotalPrice = (TextView) rootView.findViewById(R.id.tv_total_price);
        tvPublishTime = (TextView) rootView.findViewById(R.id.tv_publish_time);
    }

    @Override
    public void bindData(EstateClick data, int position) {
        tvAddress.setText(data.houseName);
        // Concatenating with an empty string passes text, because an int alone would make setText
        // look it up as a string resource ID.
        tvCount.setText("" + data.clickNum);
        tvPlate.setText("版        块：" + data.districtName + " - " + data.plateName);
        tvPublishTime.setText("发布时间：" + data.pubTime);
        // Dividing by 10000 expresses the price in the unit named by the suffix, so a total of
        // 1500000 becomes 150 before the suffix is appended.
        tvTotalPrice.setText("总        价：" + data.totalPrice / 10000 + "万元");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_housing_click;
    }

    @Override
    public void recycle() {

    }
}
