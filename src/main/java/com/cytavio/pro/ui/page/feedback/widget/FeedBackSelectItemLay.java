/*
 * A category tab that recolours itself on selection: red fill with white text when selected, grey
 * fill with dark text otherwise.
 */
package com.cytavio.pro.ui.page.feedback.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.cytavio.pro.R;
import com.dalretec.doctor.widget.ShapeTextView;
import com.dalretec.doctor.utils.MethodCompat;

public class FeedBackSelectItemLay extends ShapeTextView {

    public FeedBackSelectItemLay(Context context) {
        this(context, null);
    }

    public FeedBackSelectItemLay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedBackSelectItemLay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs the override below once so the unselected colours apply as soon as the view is
        // constructed.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // The superclass call comes first so isSelected() reports the new state, which
        // ClickPresenter.dispatchClick relies on.
        super.setSelected(selected);
        if (selected) {
            setSolidColor(MethodCompat.getColor(getContext(), R.color.color_fd5056));
            setTextColor(MethodCompat.getColor(getContext(), R.color.white));
        } else {
            setSolidColor(MethodCompat.getColor(getContext(), R.color.color_dbdbdb));
            setTextColor(MethodCompat.getColor(getContext(), R.color.color_474747));
        }
    }
}
