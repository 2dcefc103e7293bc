/*
 * Builds an Intent that targets this class and starts it from the given context.
 */
package com.cytavio.pro.ui.page.redpackage;

import android.content.Context;
import android.content.Intent;

public class RedPackageDetailListActivity {
    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, RedPackageDetailListActivity.class);
        context.startActivity(intent);
    }
}
