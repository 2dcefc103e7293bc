/*
 * Helpers for binding adapters: applyTags stores the given values on a view under fixed tag keys,
 * and goneUnless toggles visibility.
 */
package com.dalretec.doctor.lib_ui_utils.di.adapter;

import android.text.TextUtils;
import android.view.View;

public abstract class ABindingAdapter {
    /**
     * A null or empty input leaves its tag untouched, so a tag from an earlier call remains; the
     * enable tag is the exception.
     */
    public void applyTags(View v, String id, String tag, Object data, Boolean enable, Boolean isSelected, Boolean first, Boolean second, Integer position) {
        if (!TextUtils.isEmpty(id)) {
            v.setTag(-16777215, id);
        }
        if (!TextUtils.isEmpty(tag)) {
            v.setTag(-16777214, tag);
        }
        if (data != null) {
            v.setTag(-16777213, data);
        }


        //Enable
        boolean b = false;
        if (enable != null) b = enable;
        // Always written: a null enable is stored as false.
        v.setTag(-16777212, b);

        //Selected
        if (isSelected != null) {
            v.setTag(-16777211, isSelected);
        }

        //First
        if (first != null) {
            v.setTag(-16777209, first);
        }

        //Second
        if (second != null) {
            v.setTag(-16777210, second);
        }

        if (position != null) {
            v.setTag(-16777207, position);
        }
    }

    public static void goneUnless(View v, Boolean show) {
        // Hidden views use GONE rather than INVISIBLE, so they take no layout space.
        if (show) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
    }
}
