/*
 * Base fragment that builds a standard page: it inflates a shell layout, sets up the title bar
 * from two overridable flags, and places the subclass's view in the shell's content frame.
 * Subclasses supply createContentView and may override the flags and the layout. The layout must
 * contain the content frame, title header and loading view ids used here. It also offers a network
 * check against NetworkStateMonitor and two stock error toasts.
 */
package com.cytavio.pro.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cytavio.pro.R;
import com.cytavio.pro.manager.NetworkStateMonitor;
import com.cytavio.pro.ui.view.LoadingView;
import com.cytavio.pro.util.NetworkUtils;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.ui.BaseFragment;

public abstract class TitlebarFragment extends BaseFragment {


    protected LoadingView loadingView;
    protected FrameLayout contentFrame;
    protected TitleHeaderBar titleHeaderBar;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the fragment system attaches the shell later.
        ViewGroup root = (ViewGroup) inflater.inflate(getLayoutResId(), null);
        FrameLayout frame = (FrameLayout) root.findViewById(R.id.base_content_frame_content);
        titleHeaderBar = (TitleHeaderBar) root.findViewById(R.id.base_content_frame_title_header);
        loadingView = (LoadingView) root.findViewById(R.id.mLoadingView);

        // Both flags default to false, so by default the title bar is hidden with GONE; INVISIBLE
        // on the left container hides the back area but keeps its space.
        if (hasTitleBar()) {
            if (hasBackButton()) {
                titleHeaderBar.getLeftViewContainer().setVisibility(View.VISIBLE);
                titleHeaderBar.setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        // The listener's body only passes the click to the VdsAgent tracker.
                        VdsAgent.onClick(this, v);
                    }
                });
            } else {
                titleHeaderBar.getLeftViewContainer().setVisibility(View.INVISIBLE);
            }
        } else {
            titleHeaderBar.setVisibility(View.GONE);
        }
        contentFrame = frame;

        // Subclasses receive the shell root as their container, but the view is added to the
        // frame. It must come back without a parent, or addView throws.
        View content = createContentView(inflater, root, savedInstanceState);
        content.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        frame.addView(content);
        return root;

    }


    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);


    protected boolean hasTitleBar() {
        return false;
    }

    protected boolean hasBackButton() {
        return false;
    }


    protected int getLayoutResId() {
        return R.layout.base_content_frame_with_title_header;
    }

    protected boolean checkNetwork(boolean showTip) {
        // Only NETWORK_NONE counts as offline; any other state returns true.
        if (NetworkStateMonitor.getInstance().getNetworkState() == NetworkUtils.NETWORK_NONE) {
            if (showTip) {
                showNetworkErrorToast();
            }
            return false;
        }
        return true;
    }

    protected void showNetworkErrorToast() {
        ToastUtils.showLongToast("当前网络不可用,请检查网络!");
    }

    protected void showServerErrorToast() {
        ToastUtils.showLongToast("服务器异常,请稍后重试!");
    }


}
