/*
 * A title bar laid out in code, not inflated. A left container holds a fixed back label, and a
 * single-line title is centered in the whole bar. Callers attach the back action and set the title
 * text.
 */
package com.cytavio.pro.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 页面标题栏: 左侧返回区, 中间标题.
 */
public class TitleHeaderBar extends RelativeLayout {
    private LinearLayout leftViewContainer;
    private TextView centerTitleTextView;

    public TitleHeaderBar(Context context) {
        this(context, null);
    }

    public TitleHeaderBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleHeaderBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12dp converted to pixels and truncated by the cast. For example, density 2.0 gives 24 px
        // and density 1.5 gives 18 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);

        leftViewContainer = new LinearLayout(context);
        leftViewContainer.setGravity(Gravity.CENTER_VERTICAL);
        leftViewContainer.setPadding(padding, 0, padding, 0);
        TextView backText = new TextView(context);
        backText.setText("返回");
        leftViewContainer.addView(backText);
        // The container is full height, so its whole left strip, padding included, is the tap area
        // for setLeftOnClickListener.
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftViewContainer, leftParams);

        centerTitleTextView = new TextView(context);
        centerTitleTextView.setTextSize(17);
        centerTitleTextView.setSingleLine(true);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centered in the parent rather than placed after the left container, so the
        // left container's width does not shift it.
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerTitleTextView, centerParams);
    }

    /**
     * Exposes the container so callers can add or replace views next to the back label.
     */
    public View getLeftViewContainer() {
        return leftViewContainer;
    }

    public void setLeftOnClickListener(OnClickListener listener) {
        leftViewContainer.setOnClickListener(listener);
    }

    public void setCenterTitle(String title) {
        centerTitleTextView.setText(title);
    }

    public TextView getCenterTitleTextView() {
        return centerTitleTextView;
    }
}
