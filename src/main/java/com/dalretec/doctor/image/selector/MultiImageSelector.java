/*
 * Collects, through chained setters, the extras for MultiImageSelectorActivity and then starts it
 * for a result. A selector is made only through create(). It starts with the camera shown, at most
 * nine picks and multi mode, and start may follow any mix of setters; the last call of single() or
 * multi() wins.
 */
package com.dalretec.doctor.image.selector;

import android.app.Activity;
import android.content.Intent;

import docrabpro.multi_image_selector.MultiImageSelectorActivity;

/**
 * Opens the image selector; the chosen paths come back to onActivityResult as the string list
 * extra "select_result".
 */
public class MultiImageSelector {

    private boolean showCamera = true;
    private int maxCount = 9;
    private int mode = MultiImageSelectorActivity.MODE_MULTI;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    /**
     * Stored as given, with no range check; zero or negative values reach the activity unchanged.
     */
    public MultiImageSelector count(int count) {
        maxCount = count;
        return this;
    }

    public MultiImageSelector single() {
        mode = MultiImageSelectorActivity.MODE_SINGLE;
        return this;
    }

    public MultiImageSelector multi() {
        mode = MultiImageSelectorActivity.MODE_MULTI;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, maxCount);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, mode);
        activity.startActivityForResult(intent, requestCode);
    }
}
