// Stand-in for TakePhoto (renamed here docrabpro.takephoto): takes a photo with the camera or picks one from the gallery and hands back its file path.
package docrabpro.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import docrabpro.takephoto.compress.CompressConfig;

public interface TakePhoto {

    void pickFromGallery();

    /**
     * The picked image is copied to outPutUri (a file URI). There is no crop step in this build.
     */
    void pickFromGalleryWithCrop(Uri outPutUri);

    /**
     * a(outPutUri) = pickFromGalleryWithCrop.
     */
    void a(Uri outPutUri);

    /**
     * The camera writes the photo to outPutUri (a file URI).
     */
    void pickFromCapture(Uri outPutUri);

    /**
     * As pickFromCapture; there is no crop step in this build.
     */
    void pickFromCaptureWithCrop(Uri outPutUri);

    /**
     * b(outPutUri) = pickFromCaptureWithCrop.
     */
    void b(Uri outPutUri);

    TakePhoto onEnableCompress(CompressConfig config, boolean showCompressDialog);

    /**
     * a(config, showCompressDialog) = onEnableCompress.
     */
    TakePhoto a(CompressConfig config, boolean showCompressDialog);

    /**
     * To be called from the host activity's onActivityResult.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {

        void takeSuccess(String imagePath);

        void takeFail(String msg);

        void takeCancel();
    }
}
