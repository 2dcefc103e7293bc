// Stand-in for the Getui push SDK: the service that receives push callbacks. PushManager starts it with the
// client id; a transmitted message reaches it the same way (extra EXTRA_MESSAGE). Callbacks run on the main thread.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    public static final String EXTRA_CLIENT_ID = "com.igexin.sdk.extra.CLIENT_ID";
    public static final String EXTRA_MESSAGE = "com.igexin.sdk.extra.MESSAGE";

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String clientId = intent.getStringExtra(EXTRA_CLIENT_ID);
            if (clientId != null) {
                onReceiveServicePid(this, Process.myPid());
                onReceiveClientId(this, clientId);
                // Online is reported as true alongside every client id, because no push server is
                // contacted; the real SDK reports the actual connection state.
                onReceiveOnlineState(this, true);
            }
            Object message = intent.getSerializableExtra(EXTRA_MESSAGE);
            if (message instanceof GTTransmitMessage) {
                onReceiveMessageData(this, (GTTransmitMessage) message);
            } else if (message instanceof GTCmdMessage) {
                onReceiveCommandResult(this, (GTCmdMessage) message);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
