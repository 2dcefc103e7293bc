package com.cytavio.pro.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the Getui SDK runs its push connection in (PushManager.initialize). Messages reach
 * the app through ReceivePushIntentService.
 */
public class DRPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
