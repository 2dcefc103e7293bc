/*
 * A BaseViewHolder over a bare View with no layout, whose setup and binding do nothing; its
 * (Context, ViewGroup) constructor fits what HolderFactory calls.
 */
package com.dalretec.doctor.ui.widget.recycler.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalretec.doctor.ui.data.entity.DRModel;

public class ModelHolder extends BaseViewHolder<DRModel> {

    public ModelHolder(Context context, ViewGroup parent) {
        super(context, parent, new View(context));
    }

    @Override
    public void initView(View itemView) {

    }

    @Override
    public void bindData(DRModel data, int position) {

    }
}
