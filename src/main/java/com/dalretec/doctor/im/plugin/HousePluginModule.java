package com.dalretec.doctor.im.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * Chat plugin that picks one house photo from the gallery. The conversation activity receives the
 * result (request code {@link #REQUEST_CODE}), attaches itself with {@link #attachActivity} and
 * passes the result on; the picked picture goes to the callback.
 */
public class HousePluginModule implements IPluginModule {

    public static final int REQUEST_CODE = 24;

    private final Callback callback;
    private Activity activity;

    public interface Callback {
        void onResult(Context context, Uri uri);
    }

    public HousePluginModule(Callback callback) {
        this.callback = callback;
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_gallery);
    }

    @Override
    public String obtainTitle(Context context) {
        return "房源照片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        activity = currentFragment.getActivity();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null
                && callback != null) {
            callback.onResult(activity, data.getData());
        }
    }
}
