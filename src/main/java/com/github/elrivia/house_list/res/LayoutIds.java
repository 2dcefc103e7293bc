/*
 * Re-exports the module's layout ids as constants of this class, so other code can reach them
 * here; each field holds the R.layout value of the same name.
 */
package com.github.elrivia.house_list.res;

import com.github.elrivia.house_list.R;

/**
 * Layout ids of the house list module.
 */
public class LayoutIds {
    /**
     * A value is read from R under the same name, so a renamed or removed layout must be changed
     * here too or this fails to compile.
     */
    public static final int hl_activity_cert = R.layout.hl_activity_cert;
    public static final int hl_activity_main = R.layout.hl_activity_main;
    public static final int hl_include_house_item_btn_list = R.layout.hl_include_house_item_btn_list;
    public static final int hl_layout_empty = R.layout.hl_layout_empty;
    public static final int hl_layout_flag_more_btn = R.layout.hl_layout_flag_more_btn;
    public static final int hl_layout_pop_switch = R.layout.hl_layout_pop_switch;
    public static final int hl_on_shelf_header = R.layout.hl_on_shelf_header;
    public static final int hl_recycler_item_house_default = R.layout.hl_recycler_item_house_default;
}
