/*
 * Forwards clicks to a stored Callback: it holds one Callback and one View, and each click passes
 * that stored View plus the clicked View to the callback's picture-click handler.
 */
package com.cytavio.pro.adapter;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final /* synthetic */ class HousingPicSelectedAdapter$$Lambda$1 implements View.OnClickListener {
    private final Callback arg$1;
    private final View arg$2;

    private HousingPicSelectedAdapter$$Lambda$1(Callback callback, View view) {
        this.arg$1 = callback;
        this.arg$2 = view;
    }

    /**
     * Each call builds a new listener, so listeners made from the same pair are still distinct
     * objects.
     */
    public static View.OnClickListener lambdaFactory$(Callback callback, View view) {
        return new HousingPicSelectedAdapter$$Lambda$1(callback, view);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // VdsAgent.onClick runs first, so it is reached even when the callback later throws.
        VdsAgent.onClick(this, view);
        this.arg$1.onPictureClick(this.arg$2, view);
    }
}
