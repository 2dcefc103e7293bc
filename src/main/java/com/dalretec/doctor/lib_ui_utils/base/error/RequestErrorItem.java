/*
 * Error row for a failed request: it shows view_request_error with a tap-to-retry message and
 * passes clicks to the given listener.
 */
package com.dalretec.doctor.lib_ui_utils.base.error;

import com.dalretec.doctor.lib_ui_utils.LibResources;

public class RequestErrorItem extends ErrorItem {

    public RequestErrorItem(ClickListener clickListener) {
        super(new ErrorInfo() {

            @Override
            public int getLayoutId() {
                return LibResources.LayoutRes.view_request_error;
            }

            @Override
            public String getMessage() {
                return "点击重试";
            }
        }, clickListener);

    }

}
