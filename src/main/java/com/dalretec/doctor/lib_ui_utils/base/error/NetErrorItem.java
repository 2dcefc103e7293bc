/*
 * Error row for a network failure: it shows view_net_error, has an empty message and passes clicks
 * to the given listener.
 */
package com.dalretec.doctor.lib_ui_utils.base.error;

import com.dalretec.doctor.lib_ui_utils.LibResources;

public class NetErrorItem extends ErrorItem {

    public NetErrorItem(ClickListener clickListener) {
        super(new ErrorInfo() {
            @Override
            public int getLayoutId() {
                return LibResources.LayoutRes.view_net_error;
            }

            @Override
            public String getMessage() {
                return "";
            }
        }, clickListener);
    }

}
