/*
 * Declares the typed handle for the share-title layout: the title TextView plus a title string and
 * a share flag that a subclass binds. The setters are abstract; a concrete subclass stores each
 * value and schedules the rebind, while the getters return the protected fields. All four static
 * entry points resolve to the layout_title_share_db resource, and overloads without a component
 * fall back to DataBindingUtil's default component.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.widget.TextView;

public abstract class LayoutTitleShareDbBinding extends ViewDataBinding {
    /**
     * Title view, supplied by the subclass constructor from the mapped views and fixed for the
     * binding's lifetime.
     */
    public final TextView txtTitle;
    protected String mTitle;
    /**
     * Read by the subclass to decide the share icon's visibility; false until a setter runs.
     */
    protected boolean mShowShare;

    protected LayoutTitleShareDbBinding(android.databinding.DataBindingComponent _bindingComponent,
 android.view.View _root, int _localFieldCount
, android.widget.TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }
    public abstract void setTitle(String title);
    public String getTitle() {
        return mTitle;
    }
    public abstract void setShowShare(boolean showShare);
    public boolean getShowShare() {
        return mShowShare;
    }
    public static LayoutTitleShareDbBinding inflate(android.view.LayoutInflater inflater,
 android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleShareDbBinding inflate(android.view.LayoutInflater inflater,
 android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding registered for this layout
        // resource. With attachToRoot false, root only supplies layout parameters.
        return (LayoutTitleShareDbBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.layout_title_share_db, root, attachToRoot, bindingComponent);
    }
    public static LayoutTitleShareDbBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleShareDbBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // parameters.
        return (LayoutTitleShareDbBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cytavio.pro.R.layout.layout_title_share_db, null, false, bindingComponent);
    }
    public static LayoutTitleShareDbBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleShareDbBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast succeeds only if that view came from
        // this same layout.
        return (LayoutTitleShareDbBinding)bind(bindingComponent, view, com.cytavio.pro.R.layout.layout_title_share_db);
    }
}
