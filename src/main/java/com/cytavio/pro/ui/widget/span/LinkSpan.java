/*
 * Underlines text as UnderlineSpan does, then paints it in the TextPaint's link colour; it adds no
 * click handling.
 */
package com.cytavio.pro.ui.widget.span;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 链接样式: 文字使用链接色并加下划线.
 */
public class LinkSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ds.linkColor);
    }
}
