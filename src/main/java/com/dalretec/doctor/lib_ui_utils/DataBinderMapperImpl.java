/*
 * Maps layout resource ids and root view tags to binding classes for five layouts, as the data
 * binding library expects of a DataBinderMapper. getDataBinder turns a resource id into a local
 * index through layoutIds. It then checks the root view's tag against the one tag that layout
 * accepts before building the binding. getLayoutId goes the other way, from a tag to a resource
 * id, and convertBrIdToString turns binding property ids into names. collectDependencies returns
 * the base adapters mapper as the next mapper to consult.
 */
package com.dalretec.doctor.lib_ui_utils;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dalretec.doctor.lib_ui_utils.databinding.ViewDefaultActivityBindingImpl;
import com.dalretec.doctor.lib_ui_utils.databinding.ViewLoadMoreDefaultViewBindingImpl;
import com.dalretec.doctor.lib_ui_utils.databinding.ViewNetErrorBindingImpl;
import com.dalretec.doctor.lib_ui_utils.databinding.ViewPullToRefreshHeaderBindingImpl;
import com.dalretec.doctor.lib_ui_utils.databinding.ViewRequestErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not one of these five.
     */
    private static final int LAYOUT_VIEWDEFAULTACTIVITY = 1;
    private static final int LAYOUT_VIEWLOADMOREDEFAULTVIEW = 2;
    private static final int LAYOUT_VIEWNETERROR = 3;
    private static final int LAYOUT_VIEWPULLTOREFRESHHEADER = 4;
    private static final int LAYOUT_VIEWREQUESTERROR = 5;

    /**
     * Keyed by layout resource id, with one of the five local indexes as the value; filled once in
     * the static block below.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(LibResources.LayoutRes.view_default_activity, LAYOUT_VIEWDEFAULTACTIVITY);
        layoutIds.put(LibResources.LayoutRes.view_load_more_default_view, LAYOUT_VIEWLOADMOREDEFAULTVIEW);
        layoutIds.put(LibResources.LayoutRes.view_net_error, LAYOUT_VIEWNETERROR);
        layoutIds.put(LibResources.LayoutRes.view_pull_to_refresh_header, LAYOUT_VIEWPULLTOREFRESHHEADER);
        layoutIds.put(LibResources.LayoutRes.view_request_error, LAYOUT_VIEWREQUESTERROR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0 and skips to the null return, while view_net_error's id
        // gives 3 and reaches that case.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout needs its tag to confirm the match, so an untagged root throws here
            // rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_VIEWDEFAULTACTIVITY: {
                    // The tag must equal this exact string; any other tag throws
                    // IllegalArgumentException with the received value in the message.
                    if ("layout/view_default_activity_0".equals(tag)) {
                        return new ViewDefaultActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_default_activity is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWLOADMOREDEFAULTVIEW: {
                    if ("layout/view_load_more_default_view_0".equals(tag)) {
                        return new ViewLoadMoreDefaultViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_load_more_default_view is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWNETERROR: {
                    if ("layout/view_net_error_0".equals(tag)) {
                        return new ViewNetErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_net_error is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWPULLTOREFRESHHEADER: {
                    if ("layout/view_pull_to_refresh_header_0".equals(tag)) {
                        return new ViewPullToRefreshHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_pull_to_refresh_header is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWREQUESTERROR: {
                    if ("layout/view_request_error_0".equals(tag)) {
                        return new ViewRequestErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_request_error is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids not present in layoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout only the first view's tag is checked; whether or not it passes, this
        // method never builds a binding and returns null.
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        Integer tmpVal = tag == null ? null : LayoutTagMap.tags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localizedLayoutId) {
        // Ids 0 to 4 give the names below; any other id gives null, as SparseArray.get does for a
        // missing key.
        return BindingNameMap.names.get(localizedLayoutId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class LayoutTagMap {
        /**
         * Inverse of the tag checks in getDataBinder: each "_0" tag string maps back to its layout
         * resource id.
         */
        final static HashMap<String, Integer> tags = new HashMap<String, Integer>(5);

        static {
            tags.put("layout/view_default_activity_0", LibResources.LayoutRes.view_default_activity);
            tags.put("layout/view_load_more_default_view_0", LibResources.LayoutRes.view_load_more_default_view);
            tags.put("layout/view_net_error_0", LibResources.LayoutRes.view_net_error);
            tags.put("layout/view_pull_to_refresh_header_0", LibResources.LayoutRes.view_pull_to_refresh_header);
            tags.put("layout/view_request_error_0", LibResources.LayoutRes.view_request_error);
        }
    }

    private static class BindingNameMap {
        final static SparseArray<String> names = new SparseArray<String>(6);

        static {
            // Index 0 is the "_all" entry; 1 to 4 name the bindable properties used by these
            // layouts.
            names.put(0, "_all");
            names.put(1, "data");
            names.put(2, "isLoadingShown");
            names.put(3, "message");
            names.put(4, "empty");
        }
    }
}
