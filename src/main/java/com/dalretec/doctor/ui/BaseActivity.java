/*
 * Base activity that logs each lifecycle callback, disposes an optional CompositeDisposable on
 * destroy, shows a loading overlay after a delay and throttles back presses. showLoading posts a
 * LOADING message to LoadingHandler, delayed by getLoadingDelay unless shown at once. When that
 * message fires, the handler attaches a loading view to the content root and starts it, while
 * hideLoading cancels a pending message and dismisses the current view. The loadingView field is
 * shared by the handler and hideLoading, and onDestroy clears pending messages so none fires after
 * destruction.
 */
package com.dalretec.doctor.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalretec.doctor.ui.laoding.DRLoadingView;
import com.dalretec.doctor.ui.laoding.LoadingView;
import com.cytavio.pro.util.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public class BaseActivity extends AppCompatActivity {
    /**
     * Holds the activity only weakly, so a delayed loading message does not keep a finished
     * activity reachable.
     */
    private LoadingHandler handler = new LoadingHandler(this);
    protected LayoutInflater inflater;
    protected Resources resources;
    protected boolean destroyed;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this runs first;
        // handleIntent also runs before super.onCreate, so overrides cannot rely on views,
        // inflater or resources yet.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        handleIntent(getIntent());
        super.onCreate(savedInstanceState);

        inflater = LayoutInflater.from(this);
        resources = getResources();

        LogUtils.d("BaseActivity 周期 onCreate -> this = " + this);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.d("BaseActivity 周期 onSaveInstanceState -> this = " + this);
    }

    @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtils.d("BaseActivity 周期 onRestoreInstanceState -> this = " + this);
    }

    @Override protected void onRestart() {
        super.onRestart();
        LogUtils.d(toString() + "进入到生命周期 onRestart()");
    }

    @Override protected void onStart() {
        super.onStart();
        LogUtils.d(toString() + "进入到生命周期 onStart()");
    }

    @Override protected void onResume() {
        super.onResume();
        LogUtils.d(toString() + "进入到生命周期 onResume()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d(toString() + "进入到生命周期 onPause()");
    }

    @Override protected void onStop() {
        super.onStop();
        LogUtils.d(toString() + "进入到生命周期 onStop()");
    }

    /**
     * Left null here; if a subclass sets it, onDestroy disposes it and resets it to null.
     */
    CompositeDisposable disposable;
    @Override protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // Drops any LOADING message still queued, so the handler never adds a view to a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        LogUtils.d(toString() + "进入到生命周期 onDestroy()");
    }

    protected void handleIntent(Intent intent) {
    }

    public void showDefaultLoading() {
        showLoading(createLoadingView());
    }

    public void showLoading(DRLoadingView loadingView) {
        showLoading(loadingView, false);
    }

    /**
     * With needShowNow false the overlay appears only after getLoadingDelay, 1000 ms by default; a
     * hideLoading call within that window removes the message, so a load that finishes in, say,
     * 300 ms never shows the overlay.
     */
    public void showLoading(DRLoadingView loadingView, boolean needShowNow) {
        Message msg = Message.obtain();
        msg.obj = loadingView;
        msg.what = LoadingHandler.LOADING;
        long delay = needShowNow ? 0 : getLoadingDelay();
        handler.sendMessageDelayed(msg, delay);
    }

    /**
     * Reads the loadingClass theme attribute and instantiates that class by reflection through a
     * (Context) constructor. Returns null when the attribute is absent or construction fails, and
     * the handler then falls back to LoadingView.
     */
    private DRLoadingView createLoadingView() {
        DRLoadingView loadingView = null;
        TypedArray typedArray = obtainStyledAttributes(ResourceIds.StyleIds.ActivityTheme);
        if (typedArray.hasValue(ResourceIds.StyleIds.ActivityTheme_loadingClass)) {
            String loadingClass = typedArray.getString(ResourceIds.StyleIds.ActivityTheme_loadingClass);
            try {
                loadingView = (DRLoadingView) Class.forName(loadingClass).getConstructor(Context.class).newInstance(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The TypedArray must be recycled after use; this runs whether or not construction
        // succeeded.
        typedArray.recycle();
        return loadingView;
    }

    public void hideLoading() {
        // Cancels a delayed show first; if no overlay was ever attached, that cancel is all that
        // happens.
        handler.removeMessages(LoadingHandler.LOADING);
        if (loadingView == null) {
            return;
        }
        loadingView.dismissLoading();
    }

    private static class LoadingHandler extends Handler {
        private static final int LOADING = 10000;

        private final WeakReference<BaseActivity> activityRef;

        LoadingHandler(BaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            if (msg.what == LOADING) {
                Object object = msg.obj;
                DRLoadingView loadingView = null;
                if (object instanceof DRLoadingView) {
                    loadingView = (DRLoadingView) object;
                }

                // The first show attaches the given view, or a new LoadingView if none was passed,
                // to the content root. A later show swaps views only when the new one has a
                // different class name; a new instance of the same class is dropped and the
                // attached one is reused.
                if (activity.loadingView == null) {
                    if (loadingView == null) {
                        activity.loadingView = new LoadingView(activity);
                    } else {
                        activity.loadingView = loadingView;
                    }
                    ViewGroup rootView = activity.findViewById(android.R.id.content);
                    rootView.addView(activity.loadingView);
                } else if (loadingView != null && !TextUtils.equals(loadingView.getClass().getName(), activity.loadingView.getClass().getName())) {
                    ViewGroup rootView = activity.findViewById(android.R.id.content);
                    rootView.removeView(activity.loadingView);
                    activity.loadingView = loadingView;
                    rootView.addView(activity.loadingView);
                }

                //未创建过，并且也无法创建
                if (activity.loadingView != null) {
                    activity.loadingView.startLoading();
                }
            }
        }
    }

    protected long getLoadingDelay() {
        return 1000;
    }

    /**
     * Shared by LoadingHandler and hideLoading; it stays attached after dismissLoading, so later
     * shows reuse it rather than adding another view.
     */
    private DRLoadingView loadingView;

    public void clickBack(View v) {
        onBackPressed();
    }

    /**
     * Static, so the window is shared by every BaseActivity instance: with the default 500 ms, a
     * back press accepted in one activity makes shouldHandleBack return false in any activity for
     * the next 500 ms.
     */
    private static long lastBackPressTime;
    /**
     * Returns true at most once per getBackPressInterval and records the time of each accepted
     * press.
     */
    protected boolean shouldHandleBack() {
        if (System.currentTimeMillis() - lastBackPressTime > getBackPressInterval()) {
            lastBackPressTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    protected long getBackPressInterval() {
        return 500;
    }
}
