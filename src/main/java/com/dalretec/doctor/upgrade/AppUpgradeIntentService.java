/*
 * Downloads an apk from a URL on the IntentService worker thread and then hands it to the package
 * installer. doActionDownloadApk starts the service with the URL; onHandleIntent checks the action
 * and URL, download writes the response body to a fixed file in the cache, and install opens that
 * file through a ACTION_VIEW intent. A failed download is only logged, so the installer is not
 * opened.
 */
package com.dalretec.doctor.upgrade;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads a new version's apk in the background and opens it with the package installer.
 */
public class AppUpgradeIntentService extends IntentService {

    /**
     * Only intents carrying this action are handled.
     */
    private static final String ACTION_DOWNLOAD_APK = "com.dalretec.doctor.upgrade.action.DOWNLOAD_APK";
    private static final String EXTRA_URL = "com.dalretec.doctor.upgrade.extra.URL";
    /**
     * The FileProvider the manifest declares under the app's package name plus this suffix; it
     * shares the folder "apk" of the (external) cache.
     */
    private static final String AUTHORITY_SUFFIX = ".upgrade.fileprovider";

    public AppUpgradeIntentService() {
        super("AppUpgradeIntentService");
    }

    /**
     * Can be called from any Context; the service takes over from here.
     */
    public static void doActionDownloadApk(Context context, String url) {
        Intent intent = new Intent(context, AppUpgradeIntentService.class);
        intent.setAction(ACTION_DOWNLOAD_APK);
        intent.putExtra(EXTRA_URL, url);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or one with another action is ignored.
        if (intent == null || !ACTION_DOWNLOAD_APK.equals(intent.getAction())) {
            return;
        }
        String url = intent.getStringExtra(EXTRA_URL);
        // A null or empty URL stops here with no download.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // install runs only when download returns; any IOException skips it.
            install(download(url));
        } catch (IOException e) {
            Log.e("AppUpgradeIntentService", "apk download failed: " + url, e);
        }
    }

    private File download(String url) throws IOException {
        // The external cache stays readable by the installer on versions that take only file URIs.
        File cacheDir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File dir = new File(cacheDir, "apk");
        // mkdirs is only tried when the folder is missing; a failure there ends the download as an
        // IOException.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The same file name is used each time, so a new download overwrites the old apk.
        File apk = new File(dir, "upgrade.apk");
        // A blocking call, which is fine here because onHandleIntent runs off the main thread.
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        try {
            if (!response.isSuccessful()) {
                // Any non-2xx status fails the download before anything is written.
                throw new IOException("HTTP " + response.code());
            }
            BufferedSink sink = Okio.buffer(Okio.sink(apk));
            try {
                sink.writeAll(response.body().source());
            } finally {
                sink.close();
            }
        } finally {
            // Closed in every case, including when the write or the status check throws.
            response.close();
        }
        return apk;
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + AUTHORITY_SUFFIX, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Needed because the activity is started from a service, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
