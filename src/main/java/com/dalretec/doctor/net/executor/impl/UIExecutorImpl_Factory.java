/*
 * Dagger factory for UIExecutorImpl: create returns the single static factory, while get,
 * provideInstance and newUIExecutorImpl each return a fresh UIExecutorImpl.
 */
package com.dalretec.doctor.net.executor.impl;

import dagger.internal.Factory;

public final class UIExecutorImpl_Factory implements Factory<UIExecutorImpl> {
  private static final UIExecutorImpl_Factory INSTANCE = new UIExecutorImpl_Factory();

  @Override
  public UIExecutorImpl get() {
    return provideInstance();
  }

  public static UIExecutorImpl provideInstance() {
    return new UIExecutorImpl();
  }

  public static UIExecutorImpl_Factory create() {
    return INSTANCE;
  }

  public static UIExecutorImpl newUIExecutorImpl() {
    return new UIExecutorImpl();
  }
}
