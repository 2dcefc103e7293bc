/*
 * Linear layout that starts hidden and animates its height open or closed. showOrHide picks expand
 * or collapse from the current visibility and blocks further calls for one duration through a
 * Handler post. expand measures the content height, grows the layout from 0 to it and then
 * switches to WRAP_CONTENT. collapse shrinks from the current measured height and ends GONE.
 * isOpened changes only when an animation reaches its final frame.
 */
package com.dalretec.doctor.lib_ui_utils.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public class DynamicExpandLayout extends LinearLayout {

    private boolean isOpened = false;
    /**
     * True for one duration after showOrHide, during which further toggles are ignored.
     */
    private boolean isAnimationRunning = false;
    private int duration = 300;
    private Animation animation;

    public DynamicExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public Boolean isOpened(){
        return isOpened;
    }

    /**
     * Used both for new animations and for how long showOrHide stays blocked.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void showOrHide(boolean show) {
        if(!isAnimationRunning) {
            if(show && getVisibility() == GONE) {
                expand();
            } else if(!show && getVisibility() == VISIBLE) {
                collapse();
            }
            // The block is set even when neither branch ran, such as showing while already
            // visible.
            isAnimationRunning = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isAnimationRunning = false;
                }
            }, duration);
        }
    }

    public void expand() {
        measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        final int targetHeight = getMeasuredHeight();

        // Starts at zero height; visibility becomes VISIBLE only when the animation starts.
        getLayoutParams().height = 0;
        animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1) {
                    isOpened = true;
                }

                // Example: target 200 at time 0.25 gives 50 px; at 1 the height becomes
                // WRAP_CONTENT so later content changes can resize it.
                getLayoutParams().height = interpolatedTime == 1
                        ? LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                requestLayout();
            }
        };
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animation.setDuration(duration);
        startAnimation(animation);
    }

    public void collapse() {
        // Collapses from the last measured height, which is the current open size.
        final int targetHeight = getMeasuredHeight();

        animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1) {
                    setVisibility(GONE);
                    isOpened = false;
                } else {
                    // Example: 200 at time 0.25 gives 150 px; on the last frame the view is hidden
                    // instead of set to 0, and expand resets the height before reuse.
                    getLayoutParams().height = targetHeight - (int) (targetHeight * interpolatedTime);
                    requestLayout();
                }
            }
        };
        animation.setDuration(duration);
        startAnimation(animation);
    }
}
