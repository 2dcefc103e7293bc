/*
 * List-item delegate for an error row that inflates the layout named by its ErrorInfo and passes
 * item clicks to an optional listener. The constructor is package-private, so it is created only
 * through classes in this package.
 */
package com.dalretec.doctor.lib_ui_utils.base.error;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalretec.doctor.lib_ui_utils.base.DataBindingAdapter;


public abstract class ErrorItem extends DataBindingAdapter<ErrorInfo> {
    private ClickListener clickListener;

    ErrorItem(ErrorInfo data, ClickListener clickListener) {
        super(data);
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView adds the
        // view itself.
        return new BindingViewHolder(LayoutInflater.from(context)
                .inflate(data.getLayoutId(), parent,false));
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        // With no listener a click is ignored.
        if(clickListener != null) {
            clickListener.onClick(view, position);
        }
    }

    public interface ClickListener {
        void onClick(View view, int position);
    }
}
