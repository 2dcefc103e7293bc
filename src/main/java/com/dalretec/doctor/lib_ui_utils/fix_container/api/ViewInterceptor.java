/*
 * Callback that receives a container token and answers child-scroll checks.
 */
package com.dalretec.doctor.lib_ui_utils.fix_container.api;

import android.view.View;

public interface ViewInterceptor {

    void onAttach(ContainerToken token);

    boolean canChildScroll(ContainerToken token, View target, View scrollingView);
}
