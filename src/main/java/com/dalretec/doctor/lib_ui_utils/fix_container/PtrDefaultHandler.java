package com.dalretec.doctor.lib_ui_utils.fix_container;

import com.dalretec.doctor.lib_ui_utils.fix_container.api.ContainerToken;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Refresh handler of a RecyclerContainerBase: a pull is allowed while the content is scrolled to
 * its top, and the refresh is reported with the container as token.
 */
public abstract class PtrDefaultHandler extends in.srain.cube.views.ptr.PtrDefaultHandler {

    public abstract void onRefreshBegin(ContainerToken token);

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        onRefreshBegin((ContainerToken) frame);
    }
}
