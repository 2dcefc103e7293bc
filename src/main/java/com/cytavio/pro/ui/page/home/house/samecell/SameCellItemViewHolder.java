/*
 * Binds one listing to a row. It loads the photo with a placeholder, formats the area, total
 * price, publisher count, unit price, time, agent and evaluation, and makes the whole row open the
 * listing's detail link. View lookups happen once in initView. bindData runs on every rebind and
 * replaces the click listener, so a recycled row opens the listing that is bound to it now.
 */
package com.cytavio.pro.ui.page.home.house.samecell;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.manager.DRRouterManager;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.util.ImageUtils;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

public class SameCellItemViewHolder extends BaseViewHolder<SameCellItemModel> {

    private ImageView photoView;
    private TextView areaView;
    private TextView totalPriceView;
    private TextView agentNumberView;
    private TextView unitPriceView;
    private TextView uploadTimeView;
    private TextView agentNameView;
    private TextView evaluationView;

    public SameCellItemViewHolder(Context context, ViewGroup parent, int layoutRes) {
        super(context, parent, layoutRes);
    }

    public SameCellItemViewHolder(ViewGroup parent) {
        this(parent.getContext(), parent, R.layout.item_same_cell_list);
    }

    @Override
    public void initView(View view) {
        photoView = (ImageView)view.findViewById(R.id.iv_house_type);
        areaView = (TextView)view.findViewById(R.id.tv_shi_ting_area);
        totalPriceView = (TextView)view.findViewById(R.id.tv_total_price);
        agentNumberView = (TextView)view.findViewById(R.id.tv_agent_number);
        unitPriceView = (TextView)view.findViewById(R.id.tv_unit_price_number);
        uploadTimeView = (TextView)view.findViewById(R.id.tv_upload_time);
        agentNameView = (TextView)view.findViewById(R.id.tv_agent_name);
        evaluationView = (TextView)view.findViewById(R.id.tv_evaluation_info);
    }

    @Override
    public void bindData(final SameCellItemModel model, int position) {
        ImageUtils.loadImage(context, model.estatePicUrl, R.mipmap.pic_share_house_list_item, photoView);

        areaView.setText(buildAreaText(model));

        // The total price is divided by 10000 as a float and rounded half up. For example,
        // 1,234,567 gives 123.4567 and shows 123, and 1,235,000 gives 123.5 and shows 124.
        totalPriceView.setText(Math.round(model.quotedPrice / (10000f)) + "万");

        agentNumberView.setText(model.orgPubNum + "个");

        unitPriceView.setText(model.sinPrice + "元/m²");

        uploadTimeView.setText(model.pubTime);

        agentNameView.setText(buildAgentText(model));

        evaluationView.setText(model.estateResult);

        // SingleClickListener passes clicks to onSingleClick. model is final so the anonymous
        // class can capture it.
        itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                DRRouterManager.open(context, model.estateDetailUrl);
            }
        });
    }

    private String buildAreaText(SameCellItemModel house) {
        // Types 0 and 2 get the rooms, living rooms and bathrooms followed by the area, e.g. 3, 2,
        // 1 and 89 fill the four %s slots in that order. Every other type shows only the area.
        if (house.houseType == 0 || house.houseType == 2) { //住宅
            return String.format("%s室%s厅%s卫 %s平", house.rooms, house.livingRooms, house.bathRooms, house.area);

        } else
            return String.format("别墅 %s平", house.area);
    }

    /**
     * Produces agentName-superiorName, and a null part becomes "null" through string
     * concatenation.
     */
    private String buildAgentText(SameCellItemModel house) {
        String name = house.agentName + "-";
        name += house.superiorName;
        return name;
    }

}
