package com.dalretec.doctor.platform;

/**
 * Fixed string resource ids kept as compile-time int constants.
 */
public final class ResourceIds {

    @SuppressWarnings({"unused", "WeakerAccess"})
    public static final class StringIds {

        public static final int abc_action_bar_home_description = 2131623936;
        public static final int abc_action_bar_up_description = 2131623937;
        public static final int abc_action_menu_overflow_description = 2131623938;
        public static final int abc_action_mode_done = 2131623939;
        public static final int abc_activity_chooser_view_see_all = 2131623940;
        public static final int abc_activitychooserview_choose_application = 2131623941;
        public static final int abc_capital_off = 2131623942;
        public static final int abc_capital_on = 2131623943;
        public static final int abc_font_family_body_1_material = 2131623944;
        public static final int abc_font_family_body_2_material = 2131623945;
        public static final int abc_font_family_button_material = 2131623946;
        public static final int abc_font_family_caption_material = 2131623947;
        public static final int abc_font_family_display_1_material = 2131623948;
        public static final int abc_font_family_display_2_material = 2131623949;
        public static final int abc_font_family_display_3_material = 2131623950;
        public static final int abc_font_family_display_4_material = 2131623951;
        public static final int abc_font_family_headline_material = 2131623952;
        public static final int abc_font_family_menu_material = 2131623953;
        public static final int abc_font_family_subhead_material = 2131623954;
        public static final int abc_font_family_title_material = 2131623955;
        public static final int abc_search_hint = 2131623956;
        public static final int abc_searchview_description_clear = 2131623957;
        public static final int abc_searchview_description_query = 2131623958;
        public static final int abc_searchview_description_search = 2131623959;
        public static final int abc_searchview_description_submit = 2131623960;
        public static final int abc_searchview_description_voice = 2131623961;
        public static final int abc_shareactionprovider_share_with = 2131623962;
        public static final int abc_shareactionprovider_share_with_application = 2131623963;
        public static final int abc_toolbar_collapse_description = 2131623964;
        public static final int app_name = 2131623965;
        public static final int appbar_scrolling_view_behavior = 2131623966;
        public static final int bottom_sheet_behavior = 2131623967;
        public static final int bt_app_name = 2131623968;
        public static final int character_counter_pattern = 2131623969;
        // The values are not contiguous, so ids cannot be derived from their neighbours. Each one
        // must be listed on its own.
        public static final int password_toggle_content_description = 2131624036;
        public static final int path_password_eye = 2131624037;
        public static final int path_password_eye_mask_strike_through = 2131624038;
        public static final int path_password_eye_mask_visible = 2131624039;
        public static final int path_password_strike_through = 2131624040;
        public static final int search_menu_title = 2131624316;
        public static final int status_bar_notification_info_overflow = 2131624317;
    }
}
