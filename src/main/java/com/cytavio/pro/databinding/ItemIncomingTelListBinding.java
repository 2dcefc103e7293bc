/*
 * Declares the bound variables of the item_incoming_tel_list layout (a click listener, an
 * IncomingTelItemModelDB and a description string) and the static ways to get a binding for it.
 * The setters are abstract and left to the implementing class, and the getters return the stored
 * fields. inflate creates and binds new views, while bind wraps views already inflated from that
 * layout.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.incoming.IncomingTelItemModelDB;

public abstract class ItemIncomingTelListBinding extends ViewDataBinding {
  /**
   * These fields are protected so the implementing class can store values in them and read them
   * back during its binding pass.
   */
  protected View.OnClickListener mListener;
  protected IncomingTelItemModelDB mModel;
  protected String mDesc;

  protected ItemIncomingTelListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(View.OnClickListener Listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setModel(IncomingTelItemModelDB Model);

  public IncomingTelItemModelDB getModel() {
    return mModel;
  }

  public abstract void setDesc(String Desc);

  public String getDesc() {
    return mDesc;
  }

  /**
   * These overloads fall back to the default DataBindingComponent when none is given.
   */
  public static ItemIncomingTelListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemIncomingTelListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemIncomingTelListBinding)DataBindingUtil.inflate(inflater, R.layout.item_incoming_tel_list, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates without a parent, so the root is never attached and no parent layout params apply.
   */
  public static ItemIncomingTelListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemIncomingTelListBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    return (ItemIncomingTelListBinding)DataBindingUtil.inflate(inflater, R.layout.item_incoming_tel_list, null, false, bindingComponent);
  }
  /**
   * Wraps an existing view tree from this layout instead of inflating a new one.
   */
  public static ItemIncomingTelListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemIncomingTelListBinding bind(View view, DataBindingComponent bindingComponent) {
    return (ItemIncomingTelListBinding)bind(bindingComponent, view, R.layout.item_incoming_tel_list);
  }
}
