/*
 * Base for use cases, holding the UI executor and the error delegate. It turns a caller's optional
 * ErrorInfo consumer into a Throwable consumer.
 */
package com.dalretec.doctor.net.domain;

import com.dalretec.doctor.net.exception.ErrorDelegate;
import com.dalretec.doctor.net.exception.ErrorInfo;
import com.dalretec.doctor.net.executor.UIExecutor;

import io.reactivex.functions.Consumer;

import java.util.concurrent.Executor;

public abstract class UseCase {

    private final UIExecutor uiExecutor;

    private final ErrorDelegate errorDelegate;

    protected UseCase(Executor threadExecutor, UIExecutor uiExecutor,
            ErrorDelegate errorDelegate) {
        this.uiExecutor = uiExecutor;
        this.errorDelegate = errorDelegate;
    }

    public Consumer<Throwable> createErrorConsumer(Consumer<ErrorInfo> consumer) {
        // A null consumer selects the delegate's default handler, so errorConsumer never receives
        // null from here.
        if (consumer == null) {
            return errorDelegate.defaultErrorConsumer();
        }
        return errorDelegate.errorConsumer(consumer);
    }

}
