/*
 * One prompt in a DialogChain: attach() receives the chain as listener, show() displays the
 * prompt, and release() runs after the chain ends.
 */
package com.cytavio.pro.manager.chain;

import android.content.Context;

/**
 * 当前提示被回调后 会调用listener.onStepFinished()将回调告诉DialogChain类,从而执行下一步.
 * onStepFinished方法只能调用一次.
 */
public interface ChainStep {

    void show(Context context);

    void attach(ChainListener listener);

    void release();
}
