/*
 * Dagger factory for NetExecutorImpl: create returns one shared factory, while get,
 * provideInstance and newNetExecutorImpl each build a new executor with its own thread pool.
 */
package com.dalretec.doctor.net.executor.impl;

import dagger.internal.Factory;

public final class NetExecutorImpl_Factory implements Factory<NetExecutorImpl> {
  private static final NetExecutorImpl_Factory INSTANCE = new NetExecutorImpl_Factory();

  @Override
  public NetExecutorImpl get() {
    return provideInstance();
  }

  public static NetExecutorImpl provideInstance() {
    return new NetExecutorImpl();
  }

  public static NetExecutorImpl_Factory create() {
    return INSTANCE;
  }

  public static NetExecutorImpl newNetExecutorImpl() {
    return new NetExecutorImpl();
  }
}
