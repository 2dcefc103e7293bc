/*
 * Re-exports resource ids from the com.cytavio.pro R class as constants grouped by resource kind,
 * so this module's code names LibResources rather than that R class. Each field holds the value of
 * the matching R field.
 */
package com.dalretec.doctor.lib_ui_utils;

import com.cytavio.pro.R;

/**
 * Resource ids of this module's layouts, views, strings, styles and attributes.
 */
public class LibResources {

    /**
     * Ids of single views inside this module's layouts.
     */
    public static class IdRes {
        public static final int view_id_toolbar = R.id.view_id_toolbar;
        public static final int dialog_bg = R.id.dialog_bg;
        public static final int dialog_main_lay = R.id.dialog_main_lay;
        public static final int view_id_tv_header_hint = R.id.view_id_tv_header_hint;
        public static final int view_id_tv_header_arrow = R.id.view_id_tv_header_arrow;
        public static final int view_id_tv_header_progressbar = R.id.view_id_tv_header_progressbar;
    }

    public static class LayoutRes {
        public static final int view_default_activity = R.layout.view_default_activity;
        public static final int view_load_more_default_view = R.layout.view_load_more_default_view;
        public static final int view_net_error = R.layout.view_net_error;
        public static final int view_pull_to_refresh_header = R.layout.view_pull_to_refresh_header;
        public static final int view_request_error = R.layout.view_request_error;
        public static final int view_layout_loading = R.layout.view_layout_loading;
    }

    /**
     * Label strings named for the pull-to-refresh header's pull, refreshing, release and complete
     * states.
     */
    public static class StringRes {
        public static final int view_pull_to_refresh_pull_label = R.string.view_pull_to_refresh_pull_label;
        public static final int view_pull_to_refresh_refreshing_label = R.string.view_pull_to_refresh_refreshing_label;
        public static final int view_pull_to_refresh_release_label = R.string.view_pull_to_refresh_release_label;
        public static final int view_pull_to_refresh_complete_label = R.string.view_pull_to_refresh_complete_label;
    }

    /**
     * ActivityTheme is the attribute id array passed to obtainStyledAttributes;
     * ActivityTheme_loadingClass is an index into that array, not an attribute id.
     */
    public static class StyleableRes {
        public static final int[] ActivityTheme = R.styleable.ActivityTheme;
        public static final int ActivityTheme_loadingClass = R.styleable.ActivityTheme_loadingClass;
    }

    public static class Styles {
        public static final int BaseThemeDialog_Transparent = R.style.BaseThemeDialog_Transparent;
    }

    /**
     * Named in lower case like R.attr; actionBarSize is an attribute id that must be resolved
     * against a theme, not a dimension.
     */
    public static class attr {
        public static final int actionBarSize = R.attr.actionBarSize;
    }
}
