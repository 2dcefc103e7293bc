/*
 * Maps each TaskItemModel to a row by its adapterItemType: 11 gives an empty divider row, 10 gives
 * a TaskItemHolder, and any other value gives a ModelHolder.
 */
package com.cytavio.pro.ui.page.task;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.widget.recycler.holder.BaseViewHolder;
import com.dalretec.doctor.ui.widget.recycler.holder.ModelHolder;

import java.util.List;

public class TaskAdapter extends BaseRecyclerAdapter<TaskItemModel> {

    public TaskAdapter(Context context, List<TaskItemModel> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 11) {//添加分割线
            return new BaseViewHolder<Object>(parent.getContext(), parent, R.layout.item_horizontal_view) {

                @Override
                public void initView(View convertView) {

                }

                @Override
                public void bindData(Object model, int pos) {

                }
            };
        } else if (viewType == 10) {
            return new TaskItemHolder(parent.getContext(), parent);
        } else {
            return new ModelHolder(mContext, parent);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only TaskItemHolder rows receive model data; divider and ModelHolder rows are left as
        // created.
        if (holder instanceof TaskItemHolder) {
            TaskItemHolder taskItemHolder = (TaskItemHolder) holder;
            taskItemHolder.bindData(mList.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the model itself, so the separator that TaskListModel.handleData
        // creates with type 11 lands in the divider branch of onCreateViewHolder.
        return mList.get(position).adapterItemType;
    }
}
