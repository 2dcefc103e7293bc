/*
 * Creates feature-list rows from item_feature_list bindings and fills each row from the base
 * adapter's list by position.
 */
package com.cytavio.pro.ui.page.feature;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ItemFeatureListBinding;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;

import java.util.List;

public class FeatureListAdapter extends BaseRecyclerAdapter<FeatureItemModel> {
    public FeatureListAdapter(Context context, List<FeatureItemModel> list) {
        super(context, list);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so that the layout params from the XML apply.
        ItemFeatureListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                ,
                R.layout.item_feature_list
                        , parent
                        , false);
        return new FeatureItemViewHolder(parent, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if(holder instanceof  FeatureItemViewHolder) {
            ((FeatureItemViewHolder) holder).bindData(mList.get(position), position);
        }
    }
}
