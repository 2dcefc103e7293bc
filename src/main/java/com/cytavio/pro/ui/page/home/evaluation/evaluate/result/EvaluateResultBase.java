/*
 * Abstract observer for evaluation results whose subclasses must accept a list position.
 */
package com.cytavio.pro.ui.page.home.evaluation.evaluate.result;

import com.dalretec.doctor.ui.data.observer.BaseObserver;

/**
 * 估值结果展示的ViewModel
 */

abstract public class EvaluateResultBase<T> extends BaseObserver<T> {

    abstract public void setPosition(int position);
}
