/*
 * Re-exports selected view ids from the module's R.id under the same names, so code can reach them
 * through this class.
 */
package com.github.elrivia.house_list.res;

import com.github.elrivia.house_list.R;

/**
 * View ids of the house list module.
 */
public class ViewIds {
    public static final int hl_ll_house_name_with_label = R.id.hl_ll_house_name_with_label;
    public static final int hl_tv_potential_users = R.id.hl_tv_potential_users;
    public static final int iv_1 = R.id.iv_1;
    public static final int iv_arrow2 = R.id.iv_arrow2;
    public static final int iv_back = R.id.iv_back;
    public static final int tv_2 = R.id.tv_2;
    public static final int tv_4 = R.id.tv_4;
    public static final int tv_public = R.id.tv_public;
}
