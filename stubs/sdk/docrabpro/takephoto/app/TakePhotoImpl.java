// Stand-in for TakePhoto (renamed here docrabpro.takephoto): starts the camera or gallery, then copies and compresses the image and reports its path.
package docrabpro.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import docrabpro.takephoto.compress.CompressConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {

    private static final int RC_PICK_FROM_GALLERY = 0x3F01;
    private static final int RC_PICK_FROM_CAPTURE = 0x3F02;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void pickFromGallery() {
        outPutUri = null;
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RC_PICK_FROM_GALLERY);
    }

    @Override
    public void pickFromGalleryWithCrop(Uri outPutUri) {
        pickFromGallery();
        this.outPutUri = outPutUri;
    }

    @Override
    public void a(Uri outPutUri) {
        pickFromGalleryWithCrop(outPutUri);
    }

    @Override
    public void pickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        File file = new File(outPutUri.getPath());
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        activity.startActivityForResult(intent, RC_PICK_FROM_CAPTURE);
    }

    @Override
    public void pickFromCaptureWithCrop(Uri outPutUri) {
        pickFromCapture(outPutUri);
    }

    @Override
    public void b(Uri outPutUri) {
        pickFromCaptureWithCrop(outPutUri);
    }

    @Override
    public TakePhoto onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored, so no progress dialog appears while compressing. The
        // library shows one when the flag is true.
        this.compressConfig = config;
        return this;
    }

    @Override
    public TakePhoto a(CompressConfig config, boolean showCompressDialog) {
        return onEnableCompress(config, showCompressDialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK_FROM_GALLERY && requestCode != RC_PICK_FROM_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            File file;
            if (requestCode == RC_PICK_FROM_CAPTURE) {
                file = new File(outPutUri.getPath());
            } else {
                if (data == null || data.getData() == null) {
                    listener.takeFail("no image picked");
                    return;
                }
                file = outPutUri != null ? new File(outPutUri.getPath())
                        : new File(activity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                copy(data.getData(), file);
            }
            if (!file.exists()) {
                listener.takeFail("image not found: " + file);
                return;
            }
            if (compressConfig != null) {
                // Compression runs right here, on the thread that called onActivityResult, which
                // is normally the main thread. The library compresses on a background thread.
                compress(file, compressConfig);
            }
            listener.takeSuccess(file.getAbsolutePath());
        } catch (IOException e) {
            listener.takeFail(e.getMessage());
        }
    }

    private void copy(Uri from, File to) throws IOException {
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        try (InputStream in = activity.getContentResolver().openInputStream(from);
             OutputStream out = new FileOutputStream(to)) {
            if (in == null) {
                throw new IOException("cannot read " + from);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * Scales the longest side down to maxPixel, then lowers the JPEG quality until the file fits
     * maxSize (or the quality reaches 10); the file is rewritten in place.
     */
    private static void compress(File file, CompressConfig config) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int longest = Math.max(options.outWidth, options.outHeight);
        if (longest <= 0) {
            return;
        }
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= config.getMaxPixel()) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return;
        }
        float scale = (float) config.getMaxPixel() / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > config.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
    }
}
