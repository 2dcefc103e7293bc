/*
 * Static helpers that push values onto views: shape stroke, fill and corner radius, donut progress
 * text, images from a url or a resource id, and the size of a TextView's compound drawables. The
 * methods share no state and each works alone. The setters that take a plain View check the
 * concrete type first, so a value aimed at a view of another type is dropped without error.
 */
package com.cytavio.pro.databingding;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.widget.DonutProgress;
import com.dalretec.doctor.widget.ShapeTextView;
import com.cytavio.pro.util.ImageUtils;
import com.dalretec.doctor.image.DRImageLoader;
import com.dalretec.doctor.image.fresco.DRImageView;
import com.dalretec.doctor.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class Databinder {
    public static void setStrokeColor(View shapeTextView, int strokeColor) {
        if (shapeTextView instanceof ShapeTextView) {
            ((ShapeTextView) shapeTextView).setStrokeColor(strokeColor);
        }
    }

    public static void setSolidColorT(View shapeTextView, int solidColor) {
        if (shapeTextView instanceof ShapeTextView) {
            ((ShapeTextView) shapeTextView).setSolidColor(solidColor);
        }
    }

    public static void setRadius(View shapeTextView, int radius) {
        if (shapeTextView instanceof ShapeTextView) {
            ((ShapeTextView) shapeTextView).setRadius(radius);
        }
    }

    public static void setDonut_text(View donutProgress, String text) {
        if (donutProgress instanceof DonutProgress) {
            ((DonutProgress) donutProgress).setText(text);
        }
    }

    /**
     * Passes the view's own Context and the pic_default_house resource along to
     * ImageUtils.loadImage.
     */
    public static void setImageUrl(ImageView imageView, String url) {
        ImageUtils.loadImage(imageView.getContext(), url, R.drawable.pic_default_house, imageView);
    }

    public static void setCircleImageUrl(DRImageView imageView, String url) {
        // A null url passes through unchanged. Any other url not starting with "http" (which also
        // covers https) gets "file://" put in front of an absolute path, or "file:/" otherwise.
        if (url != null && !url.startsWith("http")) {//本地图片 添加前缀
            url = (url.startsWith("/") ? "file://" : "file:/") + url;
        }
        // The same default_photo resource is given as both placeholderRes and failureRes.
        DRImageLoader.make(imageView, url)
                .placeholderRes(R.drawable.default_photo)
                .failureRes(R.drawable.default_photo)
                .asCircle(true)
                .show();
    }

    public static void setImageResource(ImageView imageView, int resId) {
        // 0 is not a valid resource id, so the call is skipped and the current drawable stays.
        if (resId != 0) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), resId));
        }
    }

    public static void setTextViewDrawableSize(TextView textView, String drawableSize) {
        // A null size, non-numeric text or "24," (no second part) throws before any drawable is
        // changed; the catch below swallows it and the view keeps its drawables.
        try {
            int drawableHeight, drawableWidth;
            // Either "w,h" or one number for both sides: "24,16" gives width 24 and height 16, and
            // "20" gives 20 by 20. Only the two-part form is trimmed, so " 20" fails to parse.
            if (drawableSize.contains(",")) {
                String[] size = drawableSize.split(",");
                drawableWidth = Integer.valueOf(size[0].trim());
                drawableHeight = Integer.valueOf(size[1].trim());
            } else {
                drawableWidth = drawableHeight = Integer.valueOf(drawableSize);
            }
            // The array always has four slots, left, top, right, bottom; null slots stay in the
            // list so indices 0 to 3 line up with setCompoundDrawables.
            Drawable[] drawables = textView.getCompoundDrawables();
            List<Drawable> list = new ArrayList<>();
            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];
                if (drawable != null) {
                    // setCompoundDrawables uses each drawable's own bounds, so they are set here
                    // after DisplayUtils.dip2px converts both values.
                    drawable.setBounds(0, 0, DisplayUtils.dip2px(textView.getContext(), drawableWidth),
                            DisplayUtils.dip2px(textView.getContext(), drawableHeight));
                    list.add(drawable);
                } else {
                    list.add(drawable);
                }
            }
            textView.setCompoundDrawables(list.get(0), list.get(1), list.get(2), list.get(3));
        } catch (Exception e) {

        }
    }
}
