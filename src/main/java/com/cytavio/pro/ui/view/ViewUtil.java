/*
 * Static helpers that build centred placeholder views showing a message.
 */
package com.cytavio.pro.ui.view;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavio.pro.R;

public class ViewUtil {

    public static View generateDefaultEmptyTextView(Activity context, String text) {
        TextView textView = new TextView(context);
        // RelativeLayout params, so the view is meant for a RelativeLayout parent; MATCH_PARENT in
        // both directions lets the centre gravity centre the text in that parent.
        textView.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(context, R.color.app_base_color));
        // DIP rather than SP, so the text size ignores the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

        return textView;
    }

    public static View generateEmptyView(Activity context, String text) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setGravity(Gravity.CENTER);

        // The LinearLayout only supplies layout params for inflation and is then dropped, so the
        // returned TextView has no parent. The root of layout_empty must be a TextView, or the
        // cast throws.
        TextView emptyView = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_empty, linearLayout, false);
        emptyView.setText(text);
        return emptyView;
    }
}
