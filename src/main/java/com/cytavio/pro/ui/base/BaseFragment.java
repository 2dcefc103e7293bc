/*
 * Base fragment that keeps its root view in a field and builds it through the overridable
 * createView hook. It also reports page start and end to MobclickAgent on resume and pause.
 * onCreateView inflates only when no root is cached, and onDestroyView clears the cache, so a
 * cached view is reused only if onCreateView runs again before onDestroyView. Subclasses plug in
 * through createView, getPageName and releaseResources; onDestroy calls releaseResources after the
 * framework's own teardown.
 */
package com.cytavio.pro.ui.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavio.pro.util.LogUtils;
import com.cytavio.pro.util.PropertyUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;

@Instrumented
public class BaseFragment extends Fragment {

    protected BaseActivity activity;

    protected LayoutInflater layoutInflater;

    public View rootView;
    //根View是否为复用的已创建View
    protected boolean viewReused = false;

    protected boolean userVisibleFlag = false;

    protected Resources resources;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException unless the host is a BaseActivity; subclasses call
        // showLoading and hideLoading through this field.
        activity = (BaseActivity) getActivity();
        layoutInflater = LayoutInflater.from(activity);

        resources = getResources();
        LogUtils.d("BaseFragment 周期 onCreate -> this = " + this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A fresh root is built on first creation, or after onDestroyView has cleared the field.
        if (rootView == null) {
            viewReused = false;
            rootView = createView(inflater, container);
        } else {
            viewReused = true;
            //复用的View若仍有父View，需先移除，否则添加到容器时会抛异常
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        if (rootView != null) {
            return rootView;
        } else {
            // When createView returns null, which is its default, an empty View built on the
            // activity is returned instead.
            return new View(activity);
        }
    }

    /**
     * 子类重写以创建根View，根View已存在时不会重复调用
     */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.d("BaseFragment lifeCycle onActivityCreated! this = " + this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();

        // Both onPageStart here and onPageEnd in onPause take their key from getPageName, so a
        // subclass that overrides it keeps the pair matched.
        if (!PropertyUtils.isDebugOpen()) { //调试模式不统计
            MobclickAgent.onPageStart(getPageName());
        }
    }

    @Override
    public void onPause() {
        VdsAgent.onFragmentPause(this);
        super.onPause();

        if (!PropertyUtils.isDebugOpen()) { //调试模式不统计
            MobclickAgent.onPageEnd(getPageName());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.d("BaseFragment lifeCycle onDetach! this = " + this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference makes the next onCreateView call createView again, rather than
        // reusing a view whose hierarchy was torn down.
        rootView = null;
        LogUtils.d("BaseFragment lifeCycle onDestroyView! this = " + this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("BaseFragment lifeCycle onDestroy! this = " + this);

        releaseResources();
    }


    protected String getPageName() {
        // The default is the runtime subclass's fully qualified name, so each concrete fragment
        // reports under its own name.
        return this.getClass().getName();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        VdsAgent.onFragmentHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
        LogUtils.d("BaseFragment lifeCycle onHiddenChanged! hidden = " + hidden + ", this = " + this);
    }

    /**
     * 释放资源
     */
    public void releaseResources() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
