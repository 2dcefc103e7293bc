/*
 * Builds and posts the app's notifications and in-app overlays. The static builders return
 * NotificationCompat.Builders whose text starts at "0%", and notify/cancel act on the ids declared
 * here through the application's NotificationManager. Route messages go two ways:
 * notifyInterAppRouteMsg posts a system notification whose tap starts RouteIntentService with the
 * router message, and notifyIntraAppRouteMsg shows a NotificationOverlay on the current
 * BaseActivity that opens the item's URL through DRRouterManager when its listener fires.
 */
package com.cytavio.pro.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.cytavio.pro.R;
import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.push.PushItem;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.widget.NotificationOverlay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DRNotificationManager {


    /**
     * Fixed ids: a later notify with the same id replaces the notification already shown, and
     * cancel(id) removes it.
     */
    public static int clearCacheId = 19172349;
    public static int downloadId = 19172439;
    public static int externalDownloadId = 19172539;
    public static int routeNotificationId = 19172639;

    /**
     * Cached after the first getInstance call; later calls ignore their context argument.
     */
    private static NotificationManager notificationManager;

    /**
     * 获取全局唯一的NotificationManager实例
     */
    public static NotificationManager getInstance(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context
                    .NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public static NotificationCompat.Builder generateClearCacheNotification(Context context) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.icon)
                .setTicker("清理缓存")
                .setContentTitle("清理缓存")
                .setWhen(System.currentTimeMillis())
                .setContentText("0%");
        return mBuilder;
    }

    public static NotificationCompat.Builder generateDownloadNotification(Context context) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.icon)
                .setTicker("下载新版本")
                .setContentTitle("正在下载新版本")
                .setWhen(System.currentTimeMillis())
                .setContentText("0%");
        return mBuilder;
    }

    public static NotificationCompat.Builder generateExternalAppDownloadNotification(Context
                                                                                             context, String appName) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.icon)
                .setTicker("开始下载" + appName)
                .setContentTitle("正在下载" + appName)
                .setWhen(System.currentTimeMillis())
                .setContentText("0%");
        return mBuilder;
    }

    /**
     * Always goes through the application context, so no activity is needed to post, cancel or
     * clear.
     */
    public static void notify(int id, Notification notification) {
        DRNotificationManager.getInstance(DRApplication.getInstance()).notify(id, notification);
    }

    public static void cancel(int id) {
        DRNotificationManager.getInstance(DRApplication.getInstance()).cancel(id);
    }

    public static void cancelAll() {
        DRNotificationManager.getInstance(DRApplication.getInstance()).cancelAll();
    }

    /**
     * 显示启动路由的消息
     *
     * @param context   上下文
     * @param title     消息标题
     * @param content   消息内容
     * @param groupId   消息分组id
     * @param routerMsg 路由信息
     */
    private static void showRouteNotification(Context context, String title, String content,
                                              String groupId, String routerMsg) {

        // Request code 1 and the same action for every route notification give one shared
        // PendingIntent; FLAG_UPDATE_CURRENT replaces its extras, so the newest routerMsg is the
        // one delivered when any of them is tapped.
        PendingIntent resultPendingIntent = PendingIntent.getService(context, 1, RouteIntentService.createRouterIntent
                        (context, routerMsg),
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setAutoCancel(true)
                        .setContentIntent(resultPendingIntent);

        // Uses the context's own service, not the cached one; tag groupId with id 1 means a new
        // route notification in the same group replaces the one shown, and setAutoCancel removes
        // it on tap.
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Sets an ID for the notification
        mNotificationManager.notify(groupId, 1, mBuilder.build());
    }

    /**
     * 显示启动路由的消息
     *
     * @param context   上下文
     * @param title     消息标题
     * @param content   消息内容
     * @param routerMsg 路由信息
     */
    public static void notifyInterAppRouteMsg(Context context, String title, String content, String routerMsg) {
        // Every inter-app route message uses the tag "TAG_DO_ROUTE" with id 1, so at most one of
        // them is shown at a time.
        showRouteNotification(context, title, content, "TAG_DO_ROUTE", routerMsg);
    }

    /**
     * 在当前页面以悬浮窗显示消息
     *
     * @param context context
     * @param item    推送消息
     */
    public static void notifyIntraAppRouteMsg(final Context context, final PushItem item) {
        // A context that is not a BaseActivity is ignored and nothing is shown.
        if (context instanceof BaseActivity) {
            final BaseActivity activity = (BaseActivity) context;
            // observeOn(mainThread) moves the overlay creation onto the main thread, so this
            // method can be called from any thread; the lambda uses the captured item, which is
            // the same object that was emitted.
            Observable
                    .just(item)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pushMsgItem -> new NotificationOverlay.Builder(activity, item)
                            .setListener(() -> DRRouterManager.open(activity, item.getUrl()))
                            .show());
        }

    }
}
