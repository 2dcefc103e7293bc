/*
 * Writes tracking values onto a view as keyed tags under fixed negative integer keys. Null values,
 * and empty spmC or spmD strings, are skipped, so whatever tag that view already held under the
 * key stays in place.
 */
package com.dalretec.doctor.lib_ui_utils.tag;

import android.text.TextUtils;
import android.view.View;

abstract public class ViewBindingComponent {

    public void setViewTags(View view, String spmC, String spmD, Object extraMap, Boolean showExp, Boolean mobilePage
            , Boolean bizPage, Boolean hasStartedNewPage, Integer layoutId) {
        if (!TextUtils.isEmpty(spmC)) {
            view.setTag(-16777215, spmC);
        }

        if (!TextUtils.isEmpty(spmD)) {
            view.setTag(-16777214, spmD);
        }

        if (extraMap != null) {
            view.setTag(-16777213, extraMap);
        }
        //未设置时自动设置为false
        if (showExp == null) {
            showExp = false;
        }
        // showExp is always written, as false when null, so after this call the view always
        // carries this tag.
        view.setTag(-16777212, showExp);

        // mobilePage is written only when it is true; a false value leaves that key untouched.
        if (mobilePage != null && mobilePage) {
            view.setTag(-16777211, true);
        }
        if (bizPage != null) {
            view.setTag(-16777209, bizPage);

        }
        if (hasStartedNewPage != null) {
            view.setTag(-16777210, hasStartedNewPage);
        }
        if (layoutId != null) {
            view.setTag(-16777207, layoutId);
        }
    }
}
