/*
 * Base fragment that caches its content view, logs lifecycle steps and turns resume, pause,
 * visible-hint and hidden changes into show and hide callbacks. A show posts a FragmentShowEvent
 * carrying the class name on the default EventBus, and a hide calls onFragmentHide. It also keeps
 * the attached Context for getContext, disposes an optional CompositeDisposable in onDestroy
 * before calling onFragmentDestroy, and forwards loading requests to a hosting BaseActivity.
 */
package com.dalretec.doctor.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.ui.event.FragmentShowEvent;
import com.cytavio.pro.util.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public class BaseFragment extends Fragment {
    protected LayoutInflater inflater;
    protected Resources resources;
    protected boolean viewReused = false;
    protected boolean lazyLoaded = false;
    public View rootView;
    /**
     * Kept from onAttach so getContext can still return a context when the framework's own is
     * null.
     */
    private Context attachedContext;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArguments(getArguments());
        LogUtils.d("BaseFragment 周期 onCreate -> this = " + this);
    }

    @Override public void onAttach(Context context) {
        // 保存上下文，供getContext()在super.getContext()为null时使用
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        resources = getResources();
        // Because onDestroyView clears rootView, the reuse branch runs only when rootView is still
        // set on entry; the view is then detached from its old parent, since a view cannot be
        // added under two parents.
        if (rootView == null) {
            viewReused = false;
            rootView = createContentView(inflater, container);
        } else {
            viewReused = true;
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }

        // createContentView returns null by default; an empty View is returned instead so the
        // framework still receives a non-null view.
        if (rootView == null) {
            return new View(getContext());
        }

        return rootView;
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected void parseArguments(final Bundle arguments) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.d("BaseFragment lifeCycle onActivityCreated! this = " + this);
    }

    @Override public void onStart() {
        super.onStart();
    }

    protected void postShowEvent() {
        EventBus.getDefault().post(new FragmentShowEvent(getClass().getName()));
    }

    @Override public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Posts a show event only when the fragment is both user-visible and not hidden, such as
        // the current page of a pager.
        if (getUserVisibleHint() && !isHidden()) {
            postShowEvent();
        }
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        // Compared before super updates the hint, so only a real change fires a callback, and only
        // while resumed; before resume, onResume posts the show instead.
        boolean userVisibleHintChanged = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed() && userVisibleHintChanged) {
            if (getUserVisibleHint()) {
                postShowEvent();
            } else {
                onFragmentHide();
            }
        }
    }

    @Override public void onPause() {
        VdsAgent.onFragmentPause(this);
        super.onPause();
        // Mirrors onResume: a fragment that was showing reports a hide when it pauses.
        if (getUserVisibleHint() && !isHidden()) {
            onFragmentHide();
        }
    }

    @Override public void onStop() {
        super.onStop();
    }

    @Override public void onDetach() {
        super.onDetach();
        LogUtils.d("BaseFragment lifeCycle onDetach! this = " + this);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Forces a fresh createContentView on the next onCreateView.
        rootView = null;
        LogUtils.d("BaseFragment lifeCycle onDestroyView! this = " + this);
    }

    CompositeDisposable disposable;
    @Override public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        LogUtils.d("BaseFragment lifeCycle onDestroy! this = " + this);
        onFragmentDestroy();
    }

    @Override public void onHiddenChanged(boolean hidden) {
        VdsAgent.onFragmentHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
        LogUtils.d("BaseFragment lifeCycle onHiddenChanged! hidden = " + hidden + ", this = " + this);
        // Becoming visible posts a show event and becoming hidden calls onFragmentHide; unlike
        // setUserVisibleHint, neither depends on the resumed state.
        if (!hidden) {
            postShowEvent();
        } else {//hidden == true
            onFragmentHide();
        }
    }

    /**
     * The current {@link Context} of the fragment.
     */
    @Override public Context getContext() {
        // Throws when called before onAttach; after detach, the context saved in onAttach is
        // returned.
        if (super.getContext() == null) {
            if (attachedContext == null) {
                throw new NullPointerException("Please Check function getContext() must after function onAttach() done");
            }
            return attachedContext;
        }
        return super.getContext();
    }

    /*模拟fragment隐藏的时候回调*/
    protected void onFragmentHide() {
    }

    public void startLazyLoad() {
        // Set before lazyLoad runs, so a lazyLoad override already sees lazyLoaded as true.
        lazyLoaded = true;
        lazyLoad();
    }

    protected void lazyLoad() {
    }

    /*在onDestroy()中回调*/
    public void onFragmentDestroy() {
    }

    public void showActivityLoading() {
        FragmentActivity activity = getActivity();
        // Does nothing when the host is not a BaseActivity, including when the fragment is
        // detached and getActivity returns null.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showDefaultLoading();
        }
    }

    public void hideActivityLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideLoading();
        }
    }
}
