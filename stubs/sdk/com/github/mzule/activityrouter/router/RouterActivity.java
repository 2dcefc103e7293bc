// Stand-in for ActivityRouter (com.github.mzule.activityrouter): the activity that receives routed URLs and opens their targets.
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class RouterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouterCallback callback = getApplication() instanceof RouterCallbackProvider
                ? ((RouterCallbackProvider) getApplication()).provideRouterCallback() : null;
        Uri uri = getIntent().getData();
        if (uri != null) {
            Routers.open(this, uri, callback);
        }
        finish();
    }
}
