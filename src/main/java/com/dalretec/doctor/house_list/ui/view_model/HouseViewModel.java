/*
 * Binds one HouseInfo2 into a house list row and routes its clicks to a ClickCallback.
 * onBindViewHolder fills labels, texts and visibility from the data through StrTransformConstants.
 * It then installs a PositionClickListener that calls dispatchClick with the row position. Child
 * clicks carry the clicked view's integer tag, while whole-row clicks through onItemClick carry
 * the fixed tag 1024.
 */
package com.dalretec.doctor.house_list.ui.view_model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.elrivia.house_list.R;
import com.github.elrivia.house_list.res.LayoutIds;
import com.github.elrivia.house_list.databinding.HlRecyclerItemHouseDefaultBinding;
import com.dalretec.doctor.house_list.di.HouseListBindingComponent;
import com.dalretec.doctor.house_list.domain.enums.StrTransformConstants;
import com.dalretec.doctor.house_list.domain.house.HouseInfo2;
import com.dalretec.doctor.lib_ui_utils.base.DataBindingAdapter;
import com.cytavio.pro.util.LogUtils;
import com.dalretec.doctor.utils.StringUtils;

public class HouseViewModel extends DataBindingAdapter<HouseInfo2> {
    private StrTransformConstants transformConstants;
    private ClickCallback listener;

    public HouseViewModel(HouseInfo2 data,
                          StrTransformConstants transformConstants,
                          ClickCallback listener) {
        super(data);
        this.transformConstants = transformConstants;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.hl_recycler_item_house_default, parent, false);
        return new BindingViewHolder(view);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(Context context, RecyclerView.ViewHolder holder, int position) {
        // With no data the row keeps whatever it showed before, since no view is touched.
        if (data == null) return;
        LogUtils.d("--- [" + data.toDebugString() + "]");
        //适用于Recycler View ,进行绑定,
        final HlRecyclerItemHouseDefaultBinding binding = DataBindingUtil.bind(holder.itemView, new HouseListBindingComponent());
        // A null binding skips every view update and the click listener.
        if (binding != null) {

            binding.hlTvHouseLabel.setSelected(data.isPendingOrValid());

            binding.hlTvHousePropertyType.setText(transformConstants.getHouseTypeName(data.getHouseKind()));

            // A sort index of -1 hides the potential-users line; any other value, such as 3, is
            // formatted into the HTML label.
            if (data.getSortIndex() != -1) {
                binding.hlTvPotentialUsers.setVisibility(View.VISIBLE);
                binding.hlTvPotentialUsers.setText(StringUtils.fromHtml(context.getString(R.string.hl_html_label_house_potential_users, data.getSortIndex())));
            } else {
                binding.hlTvPotentialUsers.setVisibility(View.GONE);
            }

            // Runs after the sort-index branch so an approved house always hides the line; with
            // sort index 3 and approval, the text is set but stays hidden.
            if (data.isApproved()) binding.hlTvPotentialUsers.setVisibility(View.GONE);

            binding.hlTvHouseCertifiedStatus.setText(transformConstants.getAuthStatusName(data.getListingStatus()));

            binding.hlTvHouseLabel.setText(transformConstants.getListingName(data.getHouseFlag()));

            binding.hlTvHouseDisplayTime.setText(StringUtils.fromHtml(context.getString(R.string.hl_html_label_house_certified_time, data.getViewCount())));

            // A new listener on each bind captures the current position, so a recycled row reports
            // its latest position.
            binding.setListener(new PositionClickListener(this, position));

            bindVariable(binding, data);
        }
    }

    final void dispatchClick(int position, View v) {
        if (listener == null) return;
        // The tag must be an Integer; a null tag throws NullPointerException on unboxing, and any
        // other type throws ClassCastException.
        final int tag = (int) v.getTag();
        listener.onClick(v, position, tag, data);
    }


    @Override
    public void onItemClick(View view, int position) {
        if (listener != null)
            listener.onClick(view, position, 1024, data);
    }

    public interface ClickCallback {
        void onClick(View view, int position, int tag, HouseInfo2 houseInfo);
    }
}
