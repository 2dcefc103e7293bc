/*
 * Wraps a PublishedHouseAccessor as an RxJava Func1 whose call casts its argument to
 * PublishedHouseListModel and returns the accessor's transformListModel result.
 */
package com.cytavio.pro.ui.page.home.house.published;

import rx.functions.Func1;

final class PublishedHouseAccessor$$Lambda$1 implements Func1 {
    private final PublishedHouseAccessor arg$1;

    private PublishedHouseAccessor$$Lambda$1(PublishedHouseAccessor accessor) {
        this.arg$1 = accessor;
    }

    public static Func1 lambdaFactory$(PublishedHouseAccessor accessor) {
        return new PublishedHouseAccessor$$Lambda$1(accessor);
    }

    @Override
    public Object call(Object obj) {
        // An argument of any other type throws ClassCastException here.
        return this.arg$1.transformListModel((PublishedHouseListModel) obj);
    }
}
