/*
 * Receives an intent carrying a URI, passes the URI to ARouter for navigation, and then closes
 * itself, so it does not stay on screen.
 */
package com.dalretec.doctor.router_service;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class SchemeFilterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without data the activity finishes at once; otherwise finish runs from the navigation
        // callback.
        Uri uri = getIntent().getData();
        // A missing URI is logged as null before the activity finishes.
        Log.i("Sola_Scheme", "scheme url:" + uri + " ");
        if (uri != null) {
            // Both onArrival and onLost finish the activity, so a URI with no matching route also
            // closes it instead of leaving an empty screen.
            ARouter.getInstance().build(uri).navigation(this, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    finish();
                }

                @Override
                public void onLost(Postcard postcard) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }
}
