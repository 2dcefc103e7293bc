/*
 * Binds a group header model to a list row that shows a name, a unit price and a district-plate
 * address. initView caches the three TextViews once, and bindData only sets their text each time
 * the row is bound.
 */
package com.cytavio.pro.ui.page.home.house.samecell;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

public class SameCellHeadViewHolder extends BaseViewHolder<SameCellItemHeadModel> {

    private TextView cellNameView;
    private TextView unitPriceView;
    private TextView addressView;

    public SameCellHeadViewHolder(Context context, ViewGroup parent, int layoutRes) {
        super(context, parent, layoutRes);
    }

    public SameCellHeadViewHolder(ViewGroup parent) {
        this(parent.getContext(), parent, R.layout.item_same_cell_list_head);

    }

    @Override
    public void initView(View view) {
        cellNameView = (TextView)view.findViewById(R.id.tv_cell_name);
        unitPriceView = (TextView)view.findViewById(R.id.tv_unit_price_number);
        addressView = (TextView)view.findViewById(R.id.tv_address);
    }

    @Override
    public void bindData(SameCellItemHeadModel model, int position) {
        cellNameView.setText(model.houseName);
        // The int is turned into a String first because TextView.setText(int) would treat the
        // number as a string resource id.
        unitPriceView.setText(model.sinPrice + "");
        addressView.setText(buildAddress(model));
    }


    /**
     * The two parts are joined with a hyphen, and a null part prints as "null": district A with a
     * null plate gives "A-null".
     */
    private String buildAddress(SameCellItemHeadModel house){
        return house.districtName + "-" + house.plateName;
    }

}
