/*
 * Wraps EvaluationListAccessor.access$4400 as a stateless RxJava Func1, so create can hand out one
 * shared instance.
 */
package com.cytavio.pro.ui.page.home.evaluation;

import rx.functions.Func1;

/**
 * Function that hands an 'EvaluationListModel' to 'EvaluationListAccessor'.
 */
final class EvaluationListAccessorMapper implements Func1 {
  private EvaluationListAccessorMapper() {
  }

  @Override
  public Object call(Object source) {
    // The cast throws ClassCastException for any input that is not an EvaluationListModel.
    return EvaluationListAccessor.access$4400((EvaluationListModel) source);
  }

  public static Func1 create() {
    return INSTANCE;
  }

  private static final EvaluationListAccessorMapper INSTANCE = new EvaluationListAccessorMapper();
}
