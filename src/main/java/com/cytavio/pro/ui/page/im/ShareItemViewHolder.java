/*
 * Binds one ShareItemModel to a list row: thumbnail, name, a "district-plate" address, a layout or
 * villa label, a private tag and a selection tick. Tapping the tick calls the SelectionValidator
 * that the adapter installs. That validator toggles the model's flag and the adapter's selection
 * list, and the tick then redraws from the model's isSelected. The adapter must set the validator
 * before bindData, because the click handler uses it without a null check.
 */
package com.cytavio.pro.ui.page.im;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.util.ImageUtils;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

public class ShareItemViewHolder extends BaseViewHolder<ShareItemModel> {

    private ImageView houseTypeIcon;
    private TextView houseNameView;
    private TextView houseAddressView;
    private TextView houseTypeView;
    private ImageView selectedIcon;
    /**
     * ShareListAdapter replaces this on every bind, so it always refers to the position currently
     * shown in this holder.
     */
    private ShareItemViewHolder.SelectionValidator selectionValidator;
    private ImageView privateTagIcon;

    public ShareItemViewHolder(Context context, ViewGroup rootView, int res) {
        super(context, rootView, res);
    }

    public ShareItemViewHolder(ViewGroup rootView) {
        this(rootView.getContext(), rootView, R.layout.item_share_house_list);
    }


    @Override
    public void initView(View view) {
        houseTypeIcon = (ImageView) view.findViewById(R.id.iv_house_type);
        houseNameView = (TextView) view.findViewById(R.id.tv_house_name);
        houseAddressView = (TextView) view.findViewById(R.id.tv_house_address);
        houseTypeView = (TextView) view.findViewById(R.id.tv_house_type);
        selectedIcon = (ImageView) view.findViewById(R.id.iv_selected);
        privateTagIcon = (ImageView) view.findViewById(R.id.iv_private_tag);

    }


    @Override
    public void bindData(ShareItemModel model, int position) {
        selectedIcon.setSelected(model.isSelected());
        // A null URL goes straight to the placeholder. Otherwise ImageUtils loads the URL with the
        // same placeholder.
        if (model.getEstateUrl() == null) {
            houseTypeIcon.setImageResource(R.mipmap.pic_no_house);
        } else {
            ImageUtils.loadImage(context, Uri.parse(model.getEstateUrl()),R.mipmap.pic_no_house,houseTypeIcon);
        }
        houseNameView.setText(model.getHouseName());
        // For example, district "A" and plate "B" give "A-B". A null part is printed as the text
        // "null" by string concatenation.
        houseAddressView.setText(model.getDistrictName() + "-" + model.getPlateName());
        // houseType 1 shows the villa label. Any other value, such as rooms 3 and livingRooms 2
        // with type 2, shows "户型： 3室2厅".
        if (model.getHouseType() != ShareItemModel.HOUSE_TYPE_1) {
            houseTypeView.setText("户型： " + model.getRooms() + "室" + model.getLivingRooms() + "厅");
        } else {
            houseTypeView.setText("属性： 别墅");
        }

        //推送房源类型标记
        privateTagIcon.setVisibility(model.getPubType() == ShareItemModel.PUB_TYPE_1 ? View.VISIBLE : View.GONE);

        // The listener is rebuilt on every bind, so a recycled holder always acts on the model
        // captured in this call.
        selectedIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // canSelect performs the toggle itself and returns false only when a fourth item
                // is refused. In that case the tick is left as drawn.
                if (selectionValidator.canSelect()) {
                    selectedIcon.setSelected(model.isSelected());
                }
            }
        });
    }


    public void setItemClickListener(SelectionValidator itemClickListener) {
        this.selectionValidator = itemClickListener;
    }

    /**
     * The implementation both applies the selection change and reports whether it was accepted.
     */
    public interface SelectionValidator {
        boolean canSelect();
    }
}
