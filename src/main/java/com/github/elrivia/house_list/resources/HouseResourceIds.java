/*
 * Re-exports the three drawable ids for a house's check status: not checked, check failed and
 * check succeeded.
 */
package com.github.elrivia.house_list.resources;

import com.github.elrivia.house_list.R;

/**
 * Drawable ids of the house check status icons.
 */
public class HouseResourceIds {
    public static final int hl_ic_house_un_checked = R.drawable.hl_ic_house_un_checked;
    public static final int hl_ic_house_check_failed = R.drawable.hl_ic_house_check_failed;
    public static final int hl_ic_house_check_success = R.drawable.hl_ic_house_check_success;
}
