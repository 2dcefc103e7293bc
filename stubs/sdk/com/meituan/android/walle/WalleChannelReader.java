// Stand-in for Walle (com.meituan.android.walle:library): reads the channel written into the APK signing block; this build writes none.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    /**
     * @return the channel, or null when the installed package carries none (always the case here)
     */
    public static String getChannel(Context context) {
        return null;
    }
}
