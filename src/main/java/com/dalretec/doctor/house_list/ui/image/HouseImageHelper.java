/*
 * Loads house images from a web URL or a local path with a shared placeholder, and sets drawables
 * from resource ids.
 */
package com.dalretec.doctor.house_list.ui.image;

import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.github.elrivia.house_list.R;
import com.dalretec.doctor.image.DRImageLoader;
import com.dalretec.doctor.image.fresco.DRImageView;

public class HouseImageHelper {

    // 显示房屋图片,如果path没以http开头则添加 file:/ 的协议头
    public void displayHouseImage(DRImageView imageView, String uri) {
        if (uri != null && !uri.startsWith("http")) {
            uri = (uri.startsWith("/") ? "file://" : "file:/") + uri;
        }
        DRImageLoader.make(imageView, uri)
                .placeholder(R.drawable.hl_ic_house_image_empty)
                .error(R.drawable.hl_ic_house_image_empty)
                .show();
    }

    /**
     * A resId of 0 leaves the current drawable in place instead of looking up a resource.
     */
    public void setImageDrawableById(ImageView imageView, @DrawableRes int resId) {
        if (resId != 0) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), resId));
        }
    }
}
