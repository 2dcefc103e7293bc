/*
 * Callback a ChainStep uses to tell its DialogChain that it is done.
 */
package com.cytavio.pro.manager.chain;

/**
 * 当前提示被回调后 会调用listener.onStepFinished()将回调告诉DialogChain类,从而执行下一步.
 * onStepFinished方法只能调用一次.
 */
public interface ChainListener {

    void onStepFinished();

    public void onChainCancelled();

}
