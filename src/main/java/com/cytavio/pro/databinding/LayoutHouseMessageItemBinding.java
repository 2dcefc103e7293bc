/*
 * Declares the views and variables of the house message item layout, along with static ways to
 * obtain it: inflating it from a LayoutInflater or binding an already inflated view. The setters
 * are abstract, and the concrete binding turns them into view updates; the getters return the
 * stored fields.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.message.bean.MessageModel;
import com.dalretec.doctor.widget.ShapeTextView;

public abstract class LayoutHouseMessageItemBinding extends ViewDataBinding {
    public final ImageView imageView2;
    public final TextView time;
    public final TextView title;
    public final TextView tvInfo;
    public final ShapeTextView tvRedPoint;

    /**
     * Stored by the subclass setters and read back through getListener and getModel.
     */
    protected View.OnClickListener mListener;
    protected MessageModel.ContentModel mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to allocate; the views
     * arrive already located by the subclass.
     */
    protected LayoutHouseMessageItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView2, TextView time, TextView title, TextView tvInfo, ShapeTextView tvRedPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.time = time;
        this.title = title;
        this.tvInfo = tvInfo;
        this.tvRedPoint = tvRedPoint;
    }
    public abstract void setModel(MessageModel.ContentModel model);
    public MessageModel.ContentModel getModel() {
        return mModel;
    }
    public abstract void setListener(View.OnClickListener listener);
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent(). The cast relies on
     * the inflated layout being layout_house_message_item, which these methods name themselves.
     */
    public static LayoutHouseMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHouseMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutHouseMessageItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_house_message_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutHouseMessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    public static LayoutHouseMessageItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (LayoutHouseMessageItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_house_message_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutHouseMessageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHouseMessageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        return (LayoutHouseMessageItemBinding)bind(bindingComponent, view, R.layout.layout_house_message_item);
    }
}
