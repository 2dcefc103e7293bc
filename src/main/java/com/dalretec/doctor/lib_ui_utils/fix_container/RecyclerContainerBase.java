/*
 * Wraps the PtrFrameLayout callbacks so listeners and handlers in this module see this container
 * and plain numbers instead of the library's frame and indicator types. Each addPTRUIHandler call
 * wraps the listener in a new adapter object, so adding the same listener twice makes two
 * registrations.
 */
package com.dalretec.doctor.lib_ui_utils.fix_container;

import android.content.Context;
import android.util.AttributeSet;

import com.dalretec.doctor.lib_ui_utils.fix_container.api.ContainerHolder;
import com.dalretec.doctor.lib_ui_utils.fix_container.api.RefreshListener;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh frame around one content view. Its listeners receive this container instead of
 * the frame and the raw indicator.
 */
public class RecyclerContainerBase extends PtrFrameLayout implements ContainerHolder {

    public RecyclerContainerBase(Context context) {
        super(context);
    }

    public RecyclerContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerContainerBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The listener is not checked here; a null one fails only when the first event arrives.
     */
    public void addPTRUIHandler(final RefreshListener listener) {
        addPtrUIHandler(new PtrUIHandler() {
            @Override
            public void onUIReset(PtrFrameLayout frame) {
                listener.onUIReset(RecyclerContainerBase.this);
            }

            @Override
            public void onUIRefreshPrepare(PtrFrameLayout frame) {
                listener.onUIRefreshPrepare(RecyclerContainerBase.this);
            }

            @Override
            public void onUIRefreshBegin(PtrFrameLayout frame) {
                listener.onUIRefreshBegin(RecyclerContainerBase.this);
            }

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                listener.onUIRefreshComplete(RecyclerContainerBase.this);
            }

            @Override
            public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
                // The indicator is read at each event, and only its last and current Y positions
                // and the refresh offset are passed on, so listeners never hold the indicator
                // itself.
                listener.onUIPositionChange(RecyclerContainerBase.this, isUnderTouch, status,
                        indicator.getLastPosY(), indicator.getCurrentPosY(), indicator.getOffsetToRefresh());
            }
        });
    }

    /**
     * Accepts only this module's PtrDefaultHandler subtype, which forwards the start of a refresh
     * as a ContainerToken.
     */
    public void setPTRHandler(PtrDefaultHandler handler) {
        setPtrHandler(handler);
    }
}
