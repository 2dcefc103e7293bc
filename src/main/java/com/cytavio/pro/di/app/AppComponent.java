/*
 * Singleton-scoped component whose one method fills BaseDaggerApplication's injected fields.
 */
package com.cytavio.pro.di.app;

import com.cytavio.pro.di.BaseDaggerApplication;

import javax.inject.Singleton;

@Singleton
public interface AppComponent {

    void inject(BaseDaggerApplication app);

}
