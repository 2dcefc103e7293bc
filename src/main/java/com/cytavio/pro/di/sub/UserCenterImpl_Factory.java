/*
 * Dagger factory for UserCenterImpl: create() always returns one shared factory object, while
 * get(), provideInstance and newUserCenterImpl each build a fresh UserCenterImpl.
 */
package com.cytavio.pro.di.sub;

import dagger.internal.Factory;

public final class UserCenterImpl_Factory implements Factory<UserCenterImpl> {
  private static final UserCenterImpl_Factory INSTANCE = new UserCenterImpl_Factory();

  @Override
  public UserCenterImpl get() {
    return createInstance();
  }

  public UserCenterImpl createInstance() {
    return provideInstance();
  }

  public static UserCenterImpl provideInstance() {
    return new UserCenterImpl();
  }

  public static UserCenterImpl_Factory create() {
    return INSTANCE;
  }

  public static UserCenterImpl newUserCenterImpl() {
    return new UserCenterImpl();
  }
}
