/*
 * Shows the evaluation list. Each EvaluateItemModel is converted to a HouseDetailModel for its
 * row, and tapping a row opens EvaluateResultActivity for that item's estate id.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ItemEvaluateListBinding;
import com.cytavio.pro.ui.page.home.evaluation.evaluate.result.view.EvaluateResultActivity;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评估列表adapter
 */
public class EvaluateListAdapter extends BaseRecyclerAdapter<EvaluateItemModel> {
    public EvaluateListAdapter(Context context, List<EvaluateItemModel> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemEvaluateListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_evaluate_list,
                parent, false);
        EvaluateItemViewHolder holder = new EvaluateItemViewHolder(parent, binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only EvaluateItemViewHolder rows are bound; any other holder is left as it is.
        if (holder instanceof EvaluateItemViewHolder) {
            final EvaluateItemViewHolder drHolder = (EvaluateItemViewHolder) holder;
            // message is final so the click listener below captures the model for this position at
            // bind time.
            final EvaluateItemModel message = mList.get(position);
            drHolder.bindData(message.toEvaluateItemModelDB(), position);

            // A new listener is set on each bind, so a recycled holder opens the estate of the
            // item last bound to it.
            drHolder.setItemClickListener(new BaseViewHolder.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    Map<String, Integer> map = new HashMap<>();
                    map.put("estateId", message.getEstateId());
                    EvaluateResultActivity.launchActivity(message.getEstateId(), mContext);
                }
            });
        }
    }
}
