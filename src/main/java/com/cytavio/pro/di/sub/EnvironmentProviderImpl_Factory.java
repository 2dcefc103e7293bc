/*
 * Dagger factory that builds a new EnvironmentProviderImpl on each get(), reading the Context from
 * the injected Provider every time. Because it holds that provider, create() returns a new factory
 * instead of a shared one.
 */
package com.cytavio.pro.di.sub;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentProviderImpl_Factory implements Factory<EnvironmentProviderImpl> {
  private final Provider<Context> contextProvider;

  public EnvironmentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentProviderImpl get() {
    return createInstance();
  }

  public EnvironmentProviderImpl createInstance() {
    return provideInstance(contextProvider);
  }

  public static EnvironmentProviderImpl provideInstance(Provider<Context> contextProvider) {
    // Each call runs the constructor again, so the package lookups and user-agent fetch are
    // repeated for every instance.
    return new EnvironmentProviderImpl(contextProvider.get());
  }

  public static EnvironmentProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new EnvironmentProviderImpl_Factory(contextProvider);
  }

  public static EnvironmentProviderImpl newEnvironmentProviderImpl(Context context) {
    return new EnvironmentProviderImpl(context);
  }
}
