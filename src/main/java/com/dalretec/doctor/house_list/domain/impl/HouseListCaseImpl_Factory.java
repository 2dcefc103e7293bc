/*
 * Builds HouseListCaseImpl from four providers for Dagger. get() delegates to provideInstance,
 * which pulls one value from each provider and passes them to the constructor in net executor, UI
 * executor, error delegate, repository order. create wraps providers in a new factory, while
 * newHouseListCaseImpl skips providers and takes ready instances.
 */
package com.dalretec.doctor.house_list.domain.impl;

import com.dalretec.doctor.house_list.data.HouseListingRepository;
import com.dalretec.doctor.net.exception.ErrorDelegate;
import com.dalretec.doctor.net.executor.NetExecutor;
import com.dalretec.doctor.net.executor.UIExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseListCaseImpl_Factory implements Factory<HouseListCaseImpl> {
  private final Provider<NetExecutor> threadExecutorProvider;

  private final Provider<UIExecutor> postExecutionThreadProvider;

  private final Provider<ErrorDelegate> exceptionHandlerProvider;

  private final Provider<HouseListingRepository> repositoryProvider;

  public HouseListCaseImpl_Factory(
      Provider<NetExecutor> threadExecutorProvider,
      Provider<UIExecutor> postExecutionThreadProvider,
      Provider<ErrorDelegate> exceptionHandlerProvider,
      Provider<HouseListingRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached here. Each get() asks every provider again and returns a new
   * HouseListCaseImpl, so any sharing depends only on what the providers return.
   */
  @Override
  public HouseListCaseImpl get() {
    return provideInstance(
        threadExecutorProvider,
        postExecutionThreadProvider,
        exceptionHandlerProvider,
        repositoryProvider);
  }

  /**
   * Static, so an instance can be built from providers without holding a factory object.
   */
  public static HouseListCaseImpl provideInstance(
      Provider<NetExecutor> threadExecutorProvider,
      Provider<UIExecutor> postExecutionThreadProvider,
      Provider<ErrorDelegate> exceptionHandlerProvider,
      Provider<HouseListingRepository> repositoryProvider) {
    return new HouseListCaseImpl(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        exceptionHandlerProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched from them until get() runs.
   */
  public static HouseListCaseImpl_Factory create(
      Provider<NetExecutor> threadExecutorProvider,
      Provider<UIExecutor> postExecutionThreadProvider,
      Provider<ErrorDelegate> exceptionHandlerProvider,
      Provider<HouseListingRepository> repositoryProvider) {
    return new HouseListCaseImpl_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        exceptionHandlerProvider,
        repositoryProvider);
  }

  /**
   * For when all four dependencies already exist; the argument order must match the constructor's.
   */
  public static HouseListCaseImpl newHouseListCaseImpl(
      NetExecutor threadExecutor,
      UIExecutor postExecutionThread,
      ErrorDelegate exceptionHandler,
      HouseListingRepository repository) {
    return new HouseListCaseImpl(threadExecutor, postExecutionThread, exceptionHandler, repository);
  }
}
