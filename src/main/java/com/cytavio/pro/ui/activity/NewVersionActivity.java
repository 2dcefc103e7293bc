/*
 * Shows the release notes passed in the "log" extra. When the update button is pressed, it opens
 * the "path" extra with an ACTION_VIEW intent and closes itself. With no intent it finishes at
 * once.
 */
package com.cytavio.pro.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.base.BaseActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 新版本页面
 */
public class NewVersionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_version);

        if (getIntent() != null) {
            Intent intent = getIntent();
            String log = intent.getStringExtra("log");
            // Final so the click listener can capture it; Uri.parse runs on it only when the
            // button is pressed.
            final String path = intent.getStringExtra("path");
            String version = intent.getStringExtra("version");

            TextView tv_log = (TextView) findViewById(R.id.tv_newversion_info);
            tv_log.setText(log);

            findViewById(R.id.btn_update_now).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)));
                    // Finishing after launching the viewer takes this screen off the back stack.
                    finish();
                }
            });

        } else {
            finish();
        }
    }
}
