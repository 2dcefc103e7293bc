/*
 * Forwards clicks on the comment panel's publish button and background mask to the adapter that
 * opened the panel. It keeps the row position, estate id and input field that were current when
 * RecommendListAdapter.operateComment created it, and hands them to handleCommentAction along with
 * the view that was clicked.
 */
package com.cytavio.pro.ui.page.recommend;

import android.view.View;
import android.widget.EditText;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class CommentClickListener implements View.OnClickListener {
    private final RecommendListAdapter adapter;
    private final int position;
    private final int estateId;
    private final EditText commentInput;

    CommentClickListener(RecommendListAdapter adapter, int position, int estateId, EditText commentInput) {
        this.adapter = adapter;
        this.position = position;
        this.estateId = estateId;
        this.commentInput = commentInput;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is reported to the GrowingIO agent first, and only then handled by the
        // adapter.
        VdsAgent.onClick(this, v);
        adapter.handleCommentAction(position, estateId, commentInput, v);
    }
}
