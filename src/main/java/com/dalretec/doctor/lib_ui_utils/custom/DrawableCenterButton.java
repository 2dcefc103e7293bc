/*
 * Button that centres its left or right compound drawable and its text together as one block
 * instead of pinning the drawable to the edge.
 */
package com.dalretec.doctor.lib_ui_utils.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class DrawableCenterButton extends AppCompatButton {

    public DrawableCenterButton(Context context) {
        super(context);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawableLeft = drawables[0];
        Drawable drawableRight = drawables[2];
        // Without a side drawable the button draws normally.
        if (drawableLeft == null && drawableRight == null) {
            super.onDraw(canvas);
            return;
        }

        float textWidth = getPaint().measureText(getText().toString());
        int drawablePadding = getCompoundDrawablePadding();
        float contentWidth = 0;

        Drawable drawable;
        // The left drawable takes priority, and only one drawable is counted in the width.
        if (drawableLeft != null) {
            drawable = drawableLeft;
        } else {
            drawable = drawableRight;
        }
        // Example: width 300, text 100, icon 24, padding 8 gives content 132; the right padding of
        // 168 leaves a 132-wide text area, and shifting by 84 puts the block between 84 and 216,
        // centred.
        contentWidth = textWidth + drawable.getIntrinsicWidth() + drawablePadding;

        setPadding(0, 0, (int) (getWidth() - contentWidth), 0);

        canvas.translate((getWidth() - contentWidth) / 2, 0);

        super.onDraw(canvas);
    }

}
