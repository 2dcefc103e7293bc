/*
 * Subclasses the router library's RouterActivity and adds no behavior, because onCreate only calls
 * the superclass.
 */
package com.cytavio.pro.ui.page.router;

import android.os.Bundle;

import com.github.mzule.activityrouter.router.RouterActivity;

public class DRRouterActivity extends RouterActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
