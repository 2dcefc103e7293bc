/*
 * Initializes SPUtils, PropertyUtils and NetUtil, in that order, with one shared Context.
 */
package com.dalretec.doctor.utils;

import android.content.Context;

/**
 * 工具类管理
 */
public class UtilsManager {

    public static void init(Context context) {
        SPUtils.init(context);
        PropertyUtils.init(context);
        NetUtil.init(context);
    }

}
