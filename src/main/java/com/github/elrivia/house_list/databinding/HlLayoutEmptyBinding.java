/*
 * Binding for the empty-state layout LayoutIds.hl_layout_empty, holding one String value in mData.
 * The inflate and bind overloads mirror each other: those without a component pass
 * DataBindingUtil's default one, and every result is cast to this type. The concrete subclass
 * decides what setData does with the text.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.github.elrivia.house_list.res.LayoutIds;

public abstract class HlLayoutEmptyBinding extends ViewDataBinding {
    /**
     * Text passed to setData; it is null until set and is returned by getData.
     */
    protected String mData;

    protected HlLayoutEmptyBinding(DataBindingComponent $component$, View $root$, int $localFieldCount$) {
        super($component$, $root$, $localFieldCount$);
    }

    public String getData() {
        return this.mData;
    }

    public static HlLayoutEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HlLayoutEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent $component$) {
        return (HlLayoutEmptyBinding) DataBindingUtil.inflate(inflater, LayoutIds.hl_layout_empty, root, attachToRoot, $component$);
    }

    public static HlLayoutEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a container itself.
     */
    public static HlLayoutEmptyBinding inflate(LayoutInflater inflater, DataBindingComponent $component$) {
        return (HlLayoutEmptyBinding) DataBindingUtil.inflate(inflater, LayoutIds.hl_layout_empty, null, false, $component$);
    }

    public static HlLayoutEmptyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HlLayoutEmptyBinding bind(View view, DataBindingComponent $component$) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (HlLayoutEmptyBinding) bind($component$, view, LayoutIds.hl_layout_empty);
    }

    public abstract void setData(String str);
}
