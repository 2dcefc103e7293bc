/*
 * Maps resource ids from the app module's generated R class into nested holder classes grouped by
 * kind: layouts, view ids, strings, styleable entries and colours. UI code reads ids through these
 * holders instead of naming R directly, so each field must mirror an existing resource of the same
 * name in the app module. Renaming or removing such a resource breaks the build here.
 */
package com.dalretec.doctor.ui;

import com.cytavio.pro.R;

/**
 * Resource ids used by the ui layer, taken from the app's generated R.
 */
public class ResourceIds {

    /**
     * Layout resources, meant to be inflated by the UI base classes and widgets.
     */
    public static class LayoutIds {
        public static final int layout_loading = R.layout.layout_loading;
        public static final int recycler_more_frag_base = R.layout.recycler_more_frag_base;
        public static final int viewpager_frag_base = R.layout.viewpager_frag_base;
        public static final int fragment_top_viewpager = R.layout.fragment_top_viewpager;
        public static final int pull_to_refresh_header = R.layout.pull_to_refresh_header;
        public static final int layout_network_error = R.layout.layout_network_error;
        public static final int layout_reqeust_error = R.layout.layout_reqeust_error;
    }

    /**
     * Ids of views inside those layouts, meant to be found with findViewById after inflation.
     */
    public static class ViewIds {
        public static final int body_lay = R.id.body_lay;
        public static final int empty_lay = R.id.empty_lay;
        public static final int header_arrow = R.id.header_arrow;
        public static final int header_content = R.id.header_content;
        public static final int header_hint_textview = R.id.header_hint_textview;
        public static final int header_progressbar = R.id.header_progressbar;
        public static final int mask_lay = R.id.mask_lay;
        public static final int my_alin_bottom_view_pager = R.id.my_alin_bottom_view_pager;
        public static final int my_alin_top_view_pager = R.id.my_alin_top_view_pager;
        public static final int my_bottom = R.id.my_bottom;
        public static final int my_title = R.id.my_title;
        public static final int ptr_frame_layout = R.id.ptr_frame_layout;
        public static final int request_bad = R.id.request_bad;
        public static final int root_lay = R.id.root_lay;
        public static final int scroll_to_top = R.id.scroll_to_top;
        public static final int sticky_layout_indicator = R.id.sticky_layout_indicator;
        public static final int sticky_layout_inner_scrollview = R.id.sticky_layout_inner_scrollview;
        public static final int sticky_layout_top_view = R.id.sticky_layout_top_view;
        public static final int sticky_layout_viewpager = R.id.sticky_layout_viewpager;
        public static final int sticky_nav_layout = R.id.sticky_nav_layout;
        public static final int tv_netword_request = R.id.tv_netword_request;
        public static final int tv_netword_setting = R.id.tv_netword_setting;
        public static final int tv_network_note = R.id.tv_network_note;
        public static final int view_pager = R.id.view_pager;
    }

    /**
     * Texts meant for the pull-to-refresh header in its pull, release, refreshing and complete
     * states.
     */
    public static class StringIds {
        public static final int pull_to_refresh_pull_label = R.string.pull_to_refresh_pull_label;
        public static final int pull_to_refresh_refreshing_label = R.string.pull_to_refresh_refreshing_label;
        public static final int pull_to_refresh_release_label = R.string.pull_to_refresh_release_label;
        public static final int pull_to_refresh_complete_label = R.string.pull_to_refresh_complete_label;
    }

    public static class StyleIds {
        /**
         * The attribute id array of the ActivityTheme styleable, as passed to
         * obtainStyledAttributes.
         */
        public static final int[] ActivityTheme = R.styleable.ActivityTheme;
        /**
         * Index into the ActivityTheme array where the loadingClass attribute's value sits in the
         * returned TypedArray.
         */
        public static final int ActivityTheme_loadingClass = R.styleable.ActivityTheme_loadingClass;
    }

    /**
     * Colour meant as the status bar's default.
     */
    public static class StatusBarResources {
        public static final int status_bar_def_color = R.color.status_bar_def_color;
    }
}
