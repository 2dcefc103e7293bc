/*
 * Base for full-screen transparent dialogs whose main content fades in and out. onCreateDialog
 * inflates the subclass layout, looks up the background and main views by id, hides the main view
 * and lets the subclass bind it. It then wraps the layout in a CancelableDialog whose back press
 * and cancel both route to dismissWithAnimation. A global-layout listener starts the 300 ms
 * fade-in once the root has a height, and the fade-out ends by calling dismiss, which closes with
 * state loss allowed.
 */
package com.cytavio.pro.ui.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;

import com.cytavio.pro.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.cytavio.pro.util.LogUtils;

public abstract class BaseDialogFragment extends DialogFragment {
    // 弹窗的背景页
    protected View dialogBg;
    // dialog的主界面
    protected View dialogMainLay;

    protected com.dalretec.doctor.ui.BaseActivity activity;

    protected ViewGroup rootView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LogUtils.d("BaseDialogStub 周期 onCreate -> this = " + this);
        // The host activity must be a com.dalretec.doctor.ui.BaseActivity, or this cast throws.
        activity = (com.dalretec.doctor.ui.BaseActivity) getActivity();

        rootView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);

        dialogBg = rootView.findViewById(R.id.dialog_bg);
        dialogMainLay = rootView.findViewById(R.id.dialog_main_lay);

        // Missing ids only produce a warning toast. A missing main view falls back to the whole
        // root, so the fades then act on the entire layout, while a missing background stays null.
        if (dialogBg == null || dialogMainLay == null) {
            showToast("请在layout中设置id为dialog_bg和dialog_main_lay的布局");
            if (dialogMainLay == null) {
                dialogMainLay = rootView;
            }
        }

        // 默认隐藏dialog主体内容
        dialogMainLay.setAlpha(0);

        // initView runs after the lookups and the alpha reset, so subclasses can use dialogBg and
        // dialogMainLay; dialogMainLay is not null at this point.
        initView(rootView);

        CancelableDialog dialog = new CancelableDialog(getActivity(), R.style.AppThemeDialog_Transparent) {
            @Override
            public void onBackPressed() {
                dismissWithAnimation();
            }
        };

        // Routes the dialog's cancel callback through dismissListener, so cancelling fades out
        // instead of closing at once.
        dialog.setCancelListener(dismissListener);

        dialog.setContentView(rootView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置背景为透明
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // A transparent window with zero decor padding, stretched to match parent, lets the
        // inflated layout fill the screen and draw its own backdrop.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setSoftInputMode(getSoftInputMode());
        // 等待layout加载完成后做首次入场动画。
        animateInOnLayout();

        return dialog;
    }

    private void showToast(String des) {
        com.dalretec.doctor.ui.BaseActivity activity = this.activity;
        if (activity != null) {
            Toast toast = Toast.makeText(activity, des, Toast.LENGTH_SHORT);
            toast.show();
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(toast);
            }
        }
    }

    /**
     * 主界面layout完成后，此时layout宽度和高度正确，方可进行后续动画处理
     */
    protected void animateInOnLayout() {
        ViewTreeObserver vto = rootView.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Layout passes with zero height are ignored. The first pass with a real
                    // height starts the fade-in and unregisters the listener, so the animation
                    // runs once.
                    if (rootView.getHeight() != 0) {
                        showWithAnimation();
                        ViewTreeObserver vto = rootView.getViewTreeObserver();
                        if (vto.isAlive()) {
                            // removeOnGlobalLayoutListener exists from API 16; older releases only
                            // have removeGlobalOnLayoutListener.
                            if (Build.VERSION.SDK_INT >= 16) {
                                vto.removeOnGlobalLayoutListener(this);
                            } else {
                                vto.removeGlobalOnLayoutListener(this);
                            }
                        }
                    }
                }
            });
        }
    }

    protected void showWithAnimation() {
        ValueAnimator dialogAlphaAnimator = createAlphaAnimator(dialogMainLay, 0f, 1f);

        AnimatorSet ans = new AnimatorSet();
        ans.play(dialogAlphaAnimator);
        ans.setDuration(300);
        ans.start();
    }

    protected void dismissWithAnimation() {
        ValueAnimator dialogAlphaAnimator = createAlphaAnimator(dialogMainLay, 1f, 0f);

        AnimatorSet ans = new AnimatorSet();
        ans.play(dialogAlphaAnimator);
        ans.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Skips dismissing if the fragment is already detached or being removed when the
                // fade ends, and swallows any exception from dismiss.
                if (!isDetached() && !isRemoving()) {
                    try {
                        BaseDialogFragment.this.dismiss();
                    } catch (Exception e) {

                    }
                }
            }
        });
        ans.start();
    }

    /**
     * Animates the view's alpha through the given values, e.g. (0f, 1f) for a fade-in; callers
     * start the returned animator themselves.
     */
    public ValueAnimator createAlphaAnimator(View target, float... alphas) {
        return ObjectAnimator.ofFloat(target, "alpha", alphas);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Does nothing when the fragment is already added, so a second show call is ignored;
            // an IllegalStateException from showing is swallowed.
            if (!isAdded()) {
                super.show(manager, tag);
                VdsAgent.showDialogFragment(this,manager, tag);
            }
        } catch (IllegalStateException e) {

        }
    }

    @Override
    public void dismiss() {
        // dismissAllowingStateLoss avoids throwing when the host has already saved its state, and
        // closing is skipped entirely when the host is gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the host reference after destroy; showToast checks it for null.
        activity = null;
    }

    /**
     * Subclasses override this to change keyboard behavior; by default the soft keyboard stays
     * hidden when the dialog opens.
     */
    protected int getSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
    }

    protected CancelableDialog.CancelListener dismissListener = new CancelableDialog.CancelListener() {
        @Override
        public void onCancel() {
            dismissWithAnimation();
        }
    };

    /**
     * 初始化View
     *
     * @param rootView 要初始化的目标View
     */
    protected abstract void initView(View rootView);

    /**
     * 资源文件布局layoutId
     */
    protected abstract int getLayoutId();

}
