package com.dalretec.doctor.net.exception;

import io.reactivex.functions.Consumer;

/**
 * Handle all exception.
 *
 * 统一处理错误, 分为两种<br>
 *     1.自定义Error Consumer返回错误信息<br>
 *     2.不自定义Consumer,则直接打印异常栈
 */
public interface ErrorDelegate {

    /**
     * Maps each Throwable to ErrorInfo and passes it to the given consumer.
     */
    Consumer<Throwable> errorConsumer(Consumer<ErrorInfo> errorMessageConsumer);

    /**
     * Used when the caller supplies no consumer.
     */
    Consumer<Throwable> defaultErrorConsumer();
}
