/*
 * Full-screen error view for failed network requests, laid over an activity's content.
 * ErrorLayoutBuilder sets its background, refresh callback and title flag. attachTo wraps the view
 * in a transparent match-parent LinearLayout added with addContentView. When refreshData runs, the
 * view removes itself from that container and then calls the callback so the caller can retry.
 */
package com.cytavio.pro.ui.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cytavio.pro.R;
import com.dalretec.doctor.ui.widget.request.DefaultRequestBadLayout;

public class NetRequestErrorLayout extends DefaultRequestBadLayout {
    private RefreshCallback mRefreshCallBack;
    private boolean hasTitle = false;

    public NetRequestErrorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NetRequestErrorLayout(Context context) {
        this(context, null);
    }

    public NetRequestErrorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearLayout.LayoutParams getMarginLayoutParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // With a title bar the top margin equals R.dimen.title_bar_height, so the error view
        // starts below the title and leaves it visible. Otherwise it covers the whole content
        // area.
        if (hasTitle) {
            lp.setMargins(0, (int) mContext.getResources().getDimension(R.dimen.title_bar_height), 0, 0);
        } else {
            lp.setMargins(0, 0, 0, 0);
        }
        return lp;
    }

    @Override
    public void refreshData() {
        // Without a callback nothing happens and the error view stays on screen. With one, the
        // view is taken off its parent first, before onRefresh runs.
        if (mRefreshCallBack == null) {
            return;
        }
        removeFromParent();
        mRefreshCallBack.onRefresh();
    }

    private void removeFromParent() {
        ViewGroup view = (ViewGroup) getParent();
        view.removeView(this);
    }

    public static class ErrorLayoutBuilder {
        private final NetRequestErrorLayout errorLayout;
        private LinearLayout container;
        private Context context;

        public ErrorLayoutBuilder(Context context, RefreshCallback callback, boolean hasTitle) {
            this.context = context;
            this.errorLayout = new NetRequestErrorLayout(context);
            errorLayout.setBackgroundResource(R.color.color_f0f0f0);
            errorLayout.mRefreshCallBack = callback;
            errorLayout.hasTitle = hasTitle;
            errorLayout.setVisibility(View.VISIBLE);
        }

        public LinearLayout createContainer() {
            LinearLayout container = new LinearLayout(context);
            container.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            return container;
        }

        public void attachTo(com.dalretec.doctor.ui.BaseActivity activity) {
            // The container is made lazily, once per builder. The error view goes in with the
            // margin params above, and the container is added on top of the activity's existing
            // content.
            if (container == null) {
                container = createContainer();
            }
            container.addView(errorLayout, errorLayout.getMarginLayoutParams());
            activity.addContentView(container, container.getLayoutParams());
        }
    }

    public interface RefreshCallback {
        void onRefresh();
    }
}
