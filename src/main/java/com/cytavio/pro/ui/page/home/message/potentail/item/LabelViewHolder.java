/*
 * Shows a section title row in the potential-customer list. It finds the text view once in
 * initView, then each bind writes the row's label into it.
 */
package com.cytavio.pro.ui.page.home.message.potentail.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.message.potentail.bean.OwnerAndBuyers;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

public class LabelViewHolder extends BaseViewHolder<OwnerAndBuyers> {

    private TextView labelView;

    public LabelViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_potentail_landlord_label);
    }

    @Override
    public void initView(View itemView) {
        // initView runs before bindData uses labelView, which would otherwise be null.
        labelView = (TextView)itemView.findViewById(R.id.label);
    }

    @Override
    public void bindData(OwnerAndBuyers data, int position) {
        // Only label is read. Title rows built by PotentialListModel carry no other data.
        labelView.setText(data.label);
    }
}
