/*
 * Dagger factory for StrTransformConstants that calls its package-private constructor. Each get,
 * provideInstance or newStrTransformConstants call makes a new object, while create hands out one
 * shared factory.
 */
package com.dalretec.doctor.house_list.domain.enums;

import dagger.internal.Factory;

public final class StrTransformConstants_Factory implements Factory<StrTransformConstants> {
  private static final StrTransformConstants_Factory INSTANCE = new StrTransformConstants_Factory();

  @Override
  public StrTransformConstants get() {
    return provideInstance();
  }

  public static StrTransformConstants provideInstance() {
    return new StrTransformConstants();
  }

  public static StrTransformConstants_Factory create() {
    return INSTANCE;
  }

  public static StrTransformConstants newStrTransformConstants() {
    return new StrTransformConstants();
  }
}
