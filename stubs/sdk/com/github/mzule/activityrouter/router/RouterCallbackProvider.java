// Stand-in for ActivityRouter (com.github.mzule.activityrouter): implemented by the Application to hand out the RouterCallback.
package com.github.mzule.activityrouter.router;

public interface RouterCallbackProvider {

    RouterCallback provideRouterCallback();
}
