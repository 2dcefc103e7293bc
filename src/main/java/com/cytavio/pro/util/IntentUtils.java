package com.cytavio.pro.util;

import android.content.Intent;
import android.net.Uri;

/**
 * Intents the screens start.
 */
public class IntentUtils {

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static Intent dialPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
