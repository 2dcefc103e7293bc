/*
 * Shows the load-more state as one centred grey line of text, for a list that implements
 * LoadMoreContainer. It builds its TextView in code and puts in the text for each state the
 * container reports.
 */
package com.dalretec.doctor.ui.widget.recycler.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 默认的加载更多footer，用一行文字显示当前状态
 */
public class LoadMoreDefaultFooterView extends DRLoadMoreAbstractView implements LoadMoreUIHandler {

    private TextView mTextView;

    public LoadMoreDefaultFooterView(Context context) {
        super(context);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextColor(Color.GRAY);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // 12 dp converted to pixels; for example, 24 px at a density of 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        mTextView.setPadding(0, padding, 0, padding);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Sets its own full-width layout params, so it can be added as a footer without params
        // being passed.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onInit(LoadMoreContainer container) {
        mTextView.setText("");
    }

    @Override
    public void onLoading(LoadMoreContainer container) {
        mTextView.setText("正在加载...");
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
        // hasMore wins over empty, so a page that was empty but has more after it still shows the
        // load-more prompt.
        if (hasMore) {
            mTextView.setText("上拉加载更多");
        } else {
            // Nothing is shown when a load without more pages was empty.
            mTextView.setText(empty ? "" : "没有更多了");
        }
    }

    @Override
    public void onWaitToLoadMore(LoadMoreContainer container) {
        mTextView.setText("点击加载更多");
    }

    @Override
    public void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage) {
        // Error code and message are not shown; every failure gets the same text.
        mTextView.setText("加载失败，点击重试");
    }
}
