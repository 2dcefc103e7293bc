/*
 * Fragment base that inflates a subclass layout, restores or lazily loads its data, and saves
 * subclass state. createContentView inflates or reuses the content view, tries restoreData from a
 * nested bundle, calls initViews and marks the view created. loadData then runs whenever the
 * fragment is both visible to the user and has a created view, triggered from either
 * createContentView or setUserVisibleHint. Lifecycle callbacks are final and forward to optional
 * hooks. The destroyed flag is set on view destroy, destroy and detach, and cleared on each view
 * creation.
 */
package com.cytavio.pro.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.config.StorageConfig;
import com.cytavio.pro.util.LogcatUtils;

/**
 * 简单的fragment基类，提供生命周期和用户是否可见，防止频繁加载的问题
 */
public abstract class SimpleBaseFragment extends TitlebarFragment {

    private View contentView;
    protected boolean viewCreated = false;
    protected boolean userVisible = false;
    protected boolean destroyed = false;

    protected static boolean debugLog = StorageConfig.debugEnabled;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        if (debugLog) {
            LogcatUtils.d("SimpleBaseFragment", "---onAttach---");
        }
        onAttachActivity(activity);
    }

    private boolean restoreFromBundle(Bundle bundle) {
        if (bundle == null) {
            return false;
        }
        // Subclass state lives in a nested bundle under baseBundle_lock, written by
        // onSaveInstanceState. A missing entry means nothing to restore and returns false.
        bundle = bundle.getBundle("baseBundle_lock");
        if (bundle != null) {
            if (debugLog) {
                LogcatUtils.d("SimpleBaseFragment", "----restoreDataFromBundle----");
            }
            return restoreData(bundle);
        }


        return false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        if (debugLog) {
            LogcatUtils.d("SimpleBaseFragment", "----onSaveInstanceState----");
        }
        Bundle data = buildSaveState();
        if (data != null) {
            outState.putBundle("baseBundle_lock", data);
        }
        super.onSaveInstanceState(outState);
    }

    private Bundle buildSaveState() {
        View view = getView();
        // Nothing is saved when the fragment has no view yet; a null result from saveDataToBundle
        // also leaves outState without the nested entry.
        if (view == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle = saveDataToBundle(bundle);
        return bundle;
    }

    public abstract Bundle saveDataToBundle(Bundle mBundle);

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (debugLog) {
            LogcatUtils.d("SimpleBaseFragment", "---createView---");
        }
        destroyed = false;
        // A still-held view is reused and detached from any old parent first, since a view that
        // has a parent cannot be returned again. After onDestroyView it is null and gets inflated
        // anew.
        if (contentView == null) {
            contentView = inflater.inflate(getLayoutId(), null);
        }
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        boolean restore = restoreFromBundle(savedInstanceState);
        initViews();
        viewCreated = true;
        // When restoreData reports success the load is skipped, keeping the restored data instead
        // of loading again.
        if (!restore) {
            lazyLoadIfReady();
        }
        return contentView;
    }

    private final void lazyLoadIfReady() {
        if (userVisible && viewCreated) {
            loadData();
        }
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    /**
     * @return true restore success
     */
    public abstract boolean restoreData(Bundle bundle);

    public abstract void loadData();

    public final View findView(int id) {
        if (contentView == null) {
            throw new RuntimeException("must init Viewlayout");
        }
        return contentView.findViewById(id);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each change to visible while the view exists calls loadData again; e.g. calls with false
        // and then true give a second load.
        userVisible = isVisibleToUser;
        onUserVisibleChanged(isVisibleToUser);
        lazyLoadIfReady();
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
        if (debugLog) {
            LogcatUtils.d("SimpleBaseFragment", "----onDestroyView----");
        }

        clearViews();
        contentView = null;
        viewCreated = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (debugLog) {
            LogcatUtils.d("SimpleBaseFragment", "---onDestroy---");
        }
        destroyed = true;
        onFragmentDestroy2();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (debugLog) {
            LogcatUtils.d("SimpleBaseFragment", "---onDetach---");
        }
        destroyed = true;
        onFragmentDetach();
    }

    public void onAttachActivity(Activity activity) {

    }

    public abstract void clearViews();

    public void onUserVisibleChanged(boolean isVisibleToUser) {

    }

    public void onFragmentDestroy2() {

    }

    public void onFragmentDetach() {

    }
}
