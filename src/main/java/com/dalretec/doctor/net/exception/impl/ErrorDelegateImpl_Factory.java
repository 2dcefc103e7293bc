/*
 * Builds ErrorDelegateImpl. create() always returns the same factory object, but each provide(),
 * get() or newErrorDelegateImpl() call makes a new ErrorDelegateImpl, so any reuse must come from
 * outside this class.
 */
package com.dalretec.doctor.net.exception.impl;

import dagger.internal.Factory;

public final class ErrorDelegateImpl_Factory implements Factory {
    private static final ErrorDelegateImpl_Factory INSTANCE = new ErrorDelegateImpl_Factory();

    public ErrorDelegateImpl provide() {
        return provideInstance();
    }

    public static ErrorDelegateImpl provideInstance() {
        return new ErrorDelegateImpl();
    }

    public static ErrorDelegateImpl_Factory create() {
        return INSTANCE;
    }

    public static ErrorDelegateImpl newErrorDelegateImpl() {
        return new ErrorDelegateImpl();
    }

    @Override
    public Object get() {
        return provide();
    }
}
