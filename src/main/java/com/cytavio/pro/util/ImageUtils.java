package com.cytavio.pro.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image loading into views and JPEG compression of local pictures.
 */
public class ImageUtils {

    /**
     * Longest side, in pixels, a compressed picture keeps at most.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Shows the image at url; defaultRes stands in while it loads and when it cannot be loaded.
     */
    public static void loadImage(Context context, String url, int defaultRes, ImageView imageView) {
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    public static void loadImage(Context context, Uri uri, int defaultRes, ImageView imageView) {
        Glide.with(context).load(uri).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    /**
     * Writes the picture at srcPath, scaled down to at most MAX_SIDE pixels a side, as a JPEG of the
     * given quality (0-100) to destPath. Returns destPath, or null when the picture cannot be read
     * or written.
     */
    public static String compressImage(String srcPath, String destPath, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return null;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(destPath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return destPath;
        } catch (IOException e) {
            LogUtils.e("compress image error", e);
            return null;
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LogUtils.e("compress image error", e);
                }
            }
        }
    }
}
