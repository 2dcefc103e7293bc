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
        // With data, the relay closes once navigation arrives or finds no route; without, at once.
        Uri uri = getIntent().getData();
        Log.i("Sola_Scheme", "scheme url:" + uri + " ");
        if (uri == null) {
            finish();
            return;
        }
        ARouter.getInstance().build(uri).navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                // Closes this relay screen when the callback runs.
                finish();
            }

            @Override
            public void onLost(Postcard postcard) {
                // No route for the URI: close the relay too instead of leaving a blank screen.
                finish();
            }
        });
    }
}
