package com.cytavio.pro.ui.page.home.evaluation;

import rx.functions.m;

/**
 * Function that hands an 'EvaluationListModel' to 'EvaluationListAccessor'.
 */
final class EvaluationListAccessorMapper implements m {
  private EvaluationListAccessorMapper() {
  }

  @Override
  public Object a(Object source) {
    // Casts its input, so any source that is not an EvaluationListModel throws ClassCastException.
    return EvaluationListAccessor.access$4400((EvaluationListModel) source);
  }

  public static m create() {
    return INSTANCE;
  }

  /**
   * Holds no state, so create() always returns this one shared instance.
   */
  private static final EvaluationListAccessorMapper INSTANCE = new EvaluationListAccessorMapper();
}
