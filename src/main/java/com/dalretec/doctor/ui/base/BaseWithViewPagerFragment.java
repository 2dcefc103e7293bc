/*
 * Splits a pager page's lifecycle into hooks driven by setUserVisibleHint and onResume. The first
 * visible hint and onActivityCreated both call loadDataOnce, the first hidden hint goes to
 * onFirstHidden, and later hints go to onVisible or onInvisible. onResume skips its first call and
 * afterwards reports onVisible only while the visible hint is set.
 */
package com.dalretec.doctor.ui.base;

import android.os.Bundle;

import com.dalretec.doctor.ui.BaseFragment;
import com.cytavio.pro.util.LogUtils;

/**
 * 带有ViewPager的界面，需要重写方法
 */
public class BaseWithViewPagerFragment extends BaseFragment {

    private boolean firstVisibleHint = true;
    private boolean firstHiddenHint = true;
    private boolean skipFirstResume = true;
    private boolean dataLoaded;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.d("BaseFragment lifeCycle onActivityCreated! this = " + this);
        onInitView();
        loadDataOnce();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstVisibleHint) {
                firstVisibleHint = false;
                loadDataOnce();
            } else {
                onVisible();
            }
        } else {
            if (firstHiddenHint) {
                firstHiddenHint = false;
                onFirstHidden();
            } else {
                onInvisible();
            }
        }
    }

    /**
     * The first call only sets dataLoaded, so onLoadData first runs on the second call, once both
     * onActivityCreated and the first visible hint have happened, in either order. Any call after
     * that also runs onLoadData.
     */
    protected synchronized void loadDataOnce() {
        if (dataLoaded) {
            onLoadData();
        } else {
            dataLoaded = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipping the first resume means only later returns to the resumed state report
        // onVisible.
        if (skipFirstResume) {
            skipFirstResume = false;
            return;
        }
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    protected void onVisible() {

    }

    protected void onInvisible() {

    }

    protected void onLoadData() {

    }

    /**
     * 当第一次设置为不可见(界面从屏幕消失)
     */
    protected void onFirstHidden() {
    }

    protected void onInitView() {

    }
}
