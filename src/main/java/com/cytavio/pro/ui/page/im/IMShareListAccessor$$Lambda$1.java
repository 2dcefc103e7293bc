/*
 * Rx Func1 that maps a ShareListModel through IMShareListAccessor.access$4400, passing the boolean
 * captured when the function was made.
 */
package com.cytavio.pro.ui.page.im;

import rx.functions.Func1;

final /* synthetic */ class IMShareListAccessor$$Lambda$1 implements Func1 {
    private final boolean flag;

    private IMShareListAccessor$$Lambda$1(boolean flag) {
        this.flag = flag;
    }

    public static Func1 lambdaFactory$(boolean flag) {
        return new IMShareListAccessor$$Lambda$1(flag);
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        // The input is cast to ShareListModel, so any other element type fails with
        // ClassCastException.
        return IMShareListAccessor.access$4400(this.flag, (ShareListModel) obj);
    }
}
