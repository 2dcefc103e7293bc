/*
 * Stateless Rx Func1 that casts each element to IncomingTelListModel and returns what
 * IncomingTelListAccessor.access$4400 gives for it.
 */
package com.cytavio.pro.ui.page.incoming;

import rx.functions.Func1;

final /* synthetic */ class IncomingTelListAccessor$$Lambda$1 implements Func1 {
    /**
     * It captures no values, so this one shared instance serves every caller.
     */
    private static final IncomingTelListAccessor$$Lambda$1 instance = new IncomingTelListAccessor$$Lambda$1();

    private IncomingTelListAccessor$$Lambda$1() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        // Inputs that are not IncomingTelListModel fail here with ClassCastException.
        return IncomingTelListAccessor.access$4400((IncomingTelListModel) obj);
    }
}
