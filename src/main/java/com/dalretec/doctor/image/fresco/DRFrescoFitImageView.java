/*
 * A Fresco drawee view that can be pinned to a fixed pixel size. setDefheight and setDefWidth
 * derive the missing side from a background width-height ratio, store both sides in mDefWidth and
 * mDefHeight, and push them into the layout params; onMeasure then reports exactly that size
 * instead of measuring. setInfoHeight and the three-argument updateLayoutParams resize from a
 * loaded image's size but change only the layout params, so a stored size still wins in onMeasure.
 * A resize is skipped when a side is zero or the view has no layout params yet.
 */
package com.dalretec.doctor.image.fresco;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.dalretec.doctor.image.model.ImageSize;

/**
 * 需要像素的图片使用
 *
 */
public class DRFrescoFitImageView extends DRImageView {

    /**
     * Both stay 0 until setDefheight or setDefWidth runs, and onMeasure uses them only when both
     * are non-zero.
     */
    private int mDefHeight = 0;
    private int mDefWidth = 0;

    public DRFrescoFitImageView(Context context) {
        super(context);
    }

    public DRFrescoFitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DRFrescoFitImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DRFrescoFitImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public DRFrescoFitImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置默认图片的时候，图片的宽度与高度都设置了。
        if (mDefWidth != 0 && mDefHeight != 0) {
            // The measure specs are ignored here, so the parent's constraints cannot shrink the
            // view.
            setMeasuredDimension(mDefWidth, mDefHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 根据宽度设置默认高度
     *
     * @param defWidth 默认宽度
     */
    public void setDefheight(int defWidth, int bgW, int bgH) {
        if (defWidth > 0) {
            this.mDefWidth = defWidth;
            if (bgW > 0 && bgH > 0) {
                // Integer division truncates: width 300 with a 400x300 background gives
                // 300*300/400 = 225.
                this.mDefHeight = defWidth * bgH / bgW;
            } else {
                // Without a usable background ratio, the view becomes square.
                this.mDefHeight = defWidth;
            }
            updateLayoutParams(mDefWidth, mDefHeight);
        }
    }

    /**
     * 根据高度设置宽度
     *
     * @param defHeight 默认高度
     */
    public void setDefWidth(int defHeight, int bgW, int bgH) {
        if (defHeight > 0) {
            this.mDefHeight = defHeight;
            if (bgW > 0 && bgH > 0) {
                // For height 200 and a 16x9 background, width is 200*16/9 = 355 after truncation.
                this.mDefWidth = defHeight * bgW / bgH;
            } else {
                this.mDefWidth = defHeight;
            }
            updateLayoutParams(mDefWidth, mDefHeight);
        }
    }

    /**
     * 更新宽高
     *
     * @param defWidth 默认的宽度
     * @param target   图片尺寸信息
     */
    public void setInfoHeight(int defWidth, ImageSize target) {
        try {
            if (defWidth > 0 && target != null && target.getWidth() > 0 && target.getHeight() > 0) {
                updateLayoutParams(defWidth, target.getWidth(), target.getHeight());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据宽高更新比例
     *
     * @param defWidth 默认的宽度
     * @param imgW     目标宽度
     * @param imgH     目标高度
     */
    public void updateLayoutParams(int defWidth, int imgW, int imgH) {
        if (imgW == 0 || imgH == 0) {
            return;
        }

        // Keeps the image's aspect ratio at the given width: an 800x600 image at width 400 gives
        // 600*400/800 = 300.
        int tempDefHeight = imgH * defWidth / imgW;
        updateLayoutParams(defWidth, tempDefHeight);
    }

    /**
     * 更新
     *
     * @param w 宽度
     * @param h 高度
     */
    public void updateLayoutParams(int w, int h) {
        // Negative values such as MATCH_PARENT pass this check and are written as they are.
        if (w == 0 || h == 0) {
            return;
        }

        ViewGroup.LayoutParams lf = getLayoutParams();
        if (lf != null) {
            lf.width = w;
            lf.height = h;
            // Setting the params back requests a new layout; changing the fields alone would not.
            setLayoutParams(lf);
        }
    }

}
