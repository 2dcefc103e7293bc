/*
 * Re-exposes string resource ids under ResourceIds.StringIds, so code in this package can name
 * them without importing R. Most fields copy the same-named R.string value when the nested class
 * first initializes. Callers pass the int to Resources.getString or Context.getString to read the
 * text for the current configuration.
 */
package com.dalretec.doctor.platform;

import com.cytavio.pro.R;

/**
 * Final and holding only a nested class, so it serves purely as a namespace.
 */
public final class ResourceIds {

    /**
     * Warnings about unused fields and about access wider than needed are silenced for this class
     * only.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static final class StringIds {

        // Fields keep the exact names of their R.string entries, so a renamed resource must be
        // renamed here too or this line stops compiling.
        public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
        public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
        public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
        public static final int abc_action_mode_done = R.string.abc_action_mode_done;
        public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
        public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
        public static final int abc_capital_off = R.string.abc_capital_off;
        public static final int abc_capital_on = R.string.abc_capital_on;
        // The font family entries are string ids like the rest; getString returns their text, not
        // a typeface.
        public static final int abc_font_family_body_1_material = R.string.abc_font_family_body_1_material;
        public static final int abc_font_family_body_2_material = R.string.abc_font_family_body_2_material;
        public static final int abc_font_family_button_material = R.string.abc_font_family_button_material;
        public static final int abc_font_family_caption_material = R.string.abc_font_family_caption_material;
        public static final int abc_font_family_display_1_material = R.string.abc_font_family_display_1_material;
        public static final int abc_font_family_display_2_material = R.string.abc_font_family_display_2_material;
        public static final int abc_font_family_display_3_material = R.string.abc_font_family_display_3_material;
        public static final int abc_font_family_display_4_material = R.string.abc_font_family_display_4_material;
        public static final int abc_font_family_headline_material = R.string.abc_font_family_headline_material;
        public static final int abc_font_family_menu_material = R.string.abc_font_family_menu_material;
        public static final int abc_font_family_subhead_material = R.string.abc_font_family_subhead_material;
        public static final int abc_font_family_title_material = R.string.abc_font_family_title_material;
        // The search entries follow the same pattern and are read through a Context that carries
        // the app's resources.
        public static final int abc_search_hint = R.string.abc_search_hint;
        public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
        public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
        public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
        public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
        public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
        public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
        public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
        public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
        // app_name resolves through R like its neighbours, so it follows the app's own app_name
        // resource.
        public static final int app_name = R.string.app_name;
        public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;
        public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;
        public static final int bt_app_name = 2131623968;
        public static final int character_counter_pattern = R.string.character_counter_pattern;
        public static final int password_toggle_content_description = R.string.password_toggle_content_description;
        // The path_password entries are still string ids, and their text is read with getString
        // like any other entry.
        public static final int path_password_eye = R.string.path_password_eye;
        public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;
        public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;
        public static final int path_password_strike_through = R.string.path_password_strike_through;
        public static final int search_menu_title = R.string.search_menu_title;
        // Adding a resource here means adding a field that reads the same-named R.string value.
        public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
    }
}
