package com.dalretec.doctor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmap helpers for sharing: loading from a URL or path, compressing, saving.
 */
public class BitmapUtils {

    private static final int TIMEOUT_MS = 10000;

    /**
     * Loads a bitmap from an http(s) URL, a file: URL or a plain file path. It blocks, so call it
     * off the main thread for network URLs. Returns null when nothing could be decoded.
     */
    public static Bitmap getLocalOrNetBitmap(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            HttpURLConnection connection = null;
            InputStream in = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setDoInput(true);
                in = connection.getInputStream();
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                closeQuietly(in);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        String path = url.startsWith("file://") ? url.substring("file://".length())
                : url.startsWith("file:") ? url.substring("file:".length()) : url;
        return BitmapFactory.decodeFile(path);
    }

    /**
     * PNG bytes of the bitmap (lossless, so the quality argument is ignored by the encoder).
     *
     * @param needRecycle recycle the bitmap once its bytes are taken
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        closeQuietly(output);
        return result;
    }

    /**
     * Writes the bitmap as a PNG named {@code name + ".png"} into dirPath (made if missing) and
     * returns the file's absolute path, or null when it could not be written.
     */
    public static String saveImage(Bitmap bitmap, String name, String dirPath) {
        if (bitmap == null || name == null || dirPath == null) {
            return null;
        }
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name + ".png");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
