/*
 * Footer adapter that turns load-state callbacks into changes on a single RecyclerFooterDTO and
 * binds that DTO to an inflated load-more row. Each LoadCallback method changes either the DTO's
 * message or its empty flag. Binding later reads the flag to size the row, then passes the DTO to
 * the layout through bindVariable.
 */
package com.dalretec.doctor.lib_ui_utils.fix_container.impl;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalretec.doctor.lib_ui_utils.LibResources;
import com.dalretec.doctor.lib_ui_utils.base.DataBindingAdapter;
import com.dalretec.doctor.lib_ui_utils.fix_container.api.LoadCallback;
import com.dalretec.doctor.lib_ui_utils.fix_container.api.LoadState;
import com.dalretec.doctor.utils.DisplayUtils;

public class RecyclerFooterAdapter extends DataBindingAdapter<RecyclerFooterDTO> implements LoadCallback {

    public RecyclerFooterAdapter() {
        super(new RecyclerFooterDTO());
    }

    @Override
    public void onLoading(LoadState state) {
        data.onLoading();
    }

    @Override
    public void onLoadFinish(LoadState state, boolean noMore, boolean hasMore) {
        data.onLoadFinish(noMore, hasMore);
    }

    @Override
    public void onLoadError(LoadState state, int errorCode, String errorMessage) {
        data.onLoadError(errorCode, errorMessage);
    }

    @Override
    public void onEmptyChange(boolean isEmpty) {
        // When empty, only the flag is set and the message stays as it was.
        if (isEmpty) {
            data.setEmpty(true);
        } else {
            // onLoadFinish(true, false) always picks the no-more message. It does not clear the
            // empty flag; only onLoading in the DTO sets it back to false.
            data.onLoadFinish(true, false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new BindingViewHolder(LayoutInflater.from(context).inflate(LibResources.LayoutRes.view_load_more_default_view, parent, false));
    }

    @Override
    public void onBindViewHolder(Context context, RecyclerView.ViewHolder viewHolder, int position) {
        if (data == null) {
            return;
        }

        // Binds the existing item view on every bind call. A null binding skips both the resizing
        // and the variable binding.
        ViewDataBinding binding = DataBindingUtil.bind(viewHolder.itemView);
        if (binding != null) {
            if (data.isEmpty()) {
                // A height of 0 collapses the footer row while the list is empty. Otherwise the
                // row is 36dp converted to pixels for this context.
                binding.getRoot().getLayoutParams().height = 0;
            } else {
                binding.getRoot().getLayoutParams().height = DisplayUtils.dip2px(context, 36.0f);
            }
            bindVariable(binding, data);
        }
    }
}
