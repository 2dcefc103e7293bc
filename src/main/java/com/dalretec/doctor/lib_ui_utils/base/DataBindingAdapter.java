/*
 * Base list-item delegate that holds one data object and binds it into a data-binding layout. The
 * id from getLayoutId is the same for every index and is not a layout resource. onBindViewHolder
 * gets a binding for the item view and sets the data as the BindingIds.dataId variable. Lifecycle
 * and click hooks do nothing here, for subclasses to override.
 */
package com.dalretec.doctor.lib_ui_utils.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalretec.doctor.lib_ui_utils.BindingIds;
import com.dalretec.doctor.lib_ui_utils.delegate.IRVItemDelegate;


public abstract class DataBindingAdapter<T> implements IRVItemDelegate {

    protected T data;
    // Each subclass gets its own type id, derived from its class name.
    private final int typeId;

    public DataBindingAdapter(T data) {
        this.data = data;
        // getClass() gives the runtime subclass, so every instance of one subclass gets the same
        // id whatever its data.
        typeId = getClass().toString().hashCode();
    }

    @Override
    public int getLayoutId(int index) {
        return typeId;
    }

    public class BindingViewHolder extends RecyclerView.ViewHolder {

        public BindingViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onBindViewHolder(Context context, RecyclerView.ViewHolder holder,int pos) {
        // With no data the row is left as inflated and nothing is bound.
        if (data == null) {
            return;
        }
        // The null check skips binding whenever no binding is returned for the view.
        ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
        if (binding != null) {
            bindVariable(binding, data);
        }
    }

    /**
     * executePendingBindings applies the variable at once rather than on the next frame, so a
     * reused row shows its new data before it is drawn; subclasses can override this to set other
     * variables.
     */
    protected void bindVariable(ViewDataBinding viewDataBinding, Object variable) {
        viewDataBinding.setVariable(BindingIds.dataId, variable);
        viewDataBinding.executePendingBindings();
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public boolean isEnabled() {
        return true;
    }

}
