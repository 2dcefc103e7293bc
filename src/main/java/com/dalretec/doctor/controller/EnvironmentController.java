/*
 * Keeps one lazily created, process-wide controller that stores a single EnvironmentProvider and
 * returns the environment string through it. Callers must bind a provider with setProvider before
 * calling getEnvironment, or the lookup throws. Once a provider is stored, later bindings are
 * ignored, so the first provider keeps answering for the rest of the process.
 */
package com.dalretec.doctor.controller;

import com.dalretec.doctor.router_service.RouterManager;

public class EnvironmentController {
    private static EnvironmentController instance;
    private EnvironmentProvider provider;

    private EnvironmentController(){
    }

    public static EnvironmentController getInstance() {
        // Double-checked creation: the outer test skips locking once the instance exists, and the
        // inner test stops two threads that both passed the outer test from creating two
        // controllers.
        if(instance==null){
            synchronized (RouterManager.class) {
                if(instance==null){
                    instance = new EnvironmentController();
                }
            }
        }
        return instance;
    }

    /**
     * @des 绑定provider到EnvironmentController中
     */
    public void setProvider(EnvironmentProvider provider) {
        bindProvider(provider);
    }

    private void bindProvider(EnvironmentProvider provider) {
        synchronized (EnvironmentController.class) {
            // Only the first non-null provider is kept. Passing null while none is bound leaves
            // the field null, so getEnvironment still throws.
            if(this.provider==null){
                this.provider = provider;
            }
        }

    }
    /**
     * @des 生成当前环境字段
     */
    public String getEnvironment() {
        checkProvider();
        return this.provider.currentEnvironment();
    }
    private void checkProvider() {
        // Fails at the first environment query with an explicit message instead of returning null
        // from a missing setup.
        if (this.provider == null) {
            throw new NullPointerException("provider is Null by EnvironmentController.class ,do you forget to use trace_plugin or request EnvironmentController#init() in Application");
        }
    }
}
