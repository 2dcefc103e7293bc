/*
 * Activity base that places each screen's layout inside a shared frame holding a title header bar,
 * a loading view and a content frame. onCreate installs the frame through the superclass
 * setContentView, and the overridden setContentView methods then add subclass content into the
 * content frame. Subclasses switch the title bar and back button through hasTitleBar and
 * isBackButtonShown. They can intercept the hardware back key or react to the title back button
 * through hooks.
 */
package com.cytavio.pro.ui.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.manager.NetworkStateMonitor;
import com.cytavio.pro.ui.view.LoadingView;
import com.cytavio.pro.util.NetworkUtils;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class TitleBarActivity extends BaseActivity {

    protected LoadingView loadingView;
    private TitleHeaderBar titleBar;
    private FrameLayout contentFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the root's XML layout params, which the View overload
        // replaces with match-parent.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // contentFrame is set in initTitleBar during onCreate, so subclasses must call
        // setContentView only after super.onCreate.
        contentFrame.addView(view);
    }

    protected void initTitleBar() {
        // Calls the superclass version directly, because the overrides here would try to add the
        // frame into the still-null content frame.
        super.setContentView(getLayoutResId());
        contentFrame = findContentFrame();
        titleBar = (TitleHeaderBar) findViewById(R.id.base_content_frame_title_header);
        loadingView = (LoadingView) findViewById(R.id.mLoadingView);
        if (hasTitleBar()) {
            // When hidden, the back button container is INVISIBLE rather than GONE, so it keeps
            // its space in the title bar. Without a title bar the whole header is GONE.
            if (this.isBackButtonShown()) {
                titleBar.getLeftViewContainer().setVisibility(View.VISIBLE);
                titleBar.setLeftOnClickListener(backClickListener);
            } else {
                titleBar.getLeftViewContainer().setVisibility(View.INVISIBLE);
            }
        } else {
            titleBar.setVisibility(View.GONE);
        }
    }

    protected FrameLayout findContentFrame() {
        return (FrameLayout) findViewById(R.id.base_content_frame_content);
    }

    protected TitleHeaderBar getTitleBar() {
        return titleBar;
    }

    protected void setTitleBarBackground(int colorResId) {
        titleBar.setBackgroundResource(colorResId);
    }

    protected void setCenterTitle(int centerTitleResId) {
        setCenterTitle(getString(centerTitleResId));
    }

    protected void setCenterTitle(String centerTitle) {
        titleBar.setCenterTitle(centerTitle);
    }

    /**
     * @return 页面标题的textview
     */
    public TextView getCenterTitleTextView() {
        return titleBar.getCenterTitleTextView();
    }

    protected boolean isBackButtonShown() {
        return false;
    }

    protected int getLayoutResId() {
        return R.layout.base_content_frame_with_title_header;
    }

    protected boolean hasTitleBar() {
        return true;
    }

    private final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);

            // Runs the onBackClick hook before finish, so subclasses can act before the activity
            // closes but cannot cancel the close.
            onBackClick();
            finish();
        }
    };

    public void onBackClick() {

    }

    /**
     * 检测网络是否可用
     *
     * @param isShowTips 如果不可用,是否显示提示
     * @return 网络是否可用
     */
    protected boolean checkNetwork(boolean isShowTips) {
        int networkState = NetworkStateMonitor.getInstance().getNetworkState();
        // Only NETWORK_NONE counts as unavailable; any other state returns true.
        if (networkState == NetworkUtils.NETWORK_NONE) {
            if (isShowTips) {
                showNetworkUnavailable();
            }
            return false;
        }
        return true;
    }

    /**
     * 显示当前网络不可用
     */
    protected void showNetworkUnavailable() {
        ToastUtils.showLongToast("当前网络不可用,请检查网络!");
    }

    /**
     * 服务器异常
     */
    protected void showServerError() {
        ToastUtils.showLongToast("服务器异常,请稍后重试!");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event reaches onInterceptBack. Repeats from a held key have a
        // repeatCount above 0 and go straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (onInterceptBack()) {
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    protected boolean onInterceptBack() {
        return false;
    }
}
