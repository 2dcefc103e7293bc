/*
 * Full-screen transparent dialog fragment that inflates a subclass layout, fades its main area in
 * once it has been laid out, and fades it out before dismissing. onCreateDialog inflates
 * getLayoutRes, looks up dialog_bg and dialog_main_lay, hides the main area at alpha 0 and lets
 * the subclass set up its views. It then builds a CancelAwareDialog whose cancel and back press
 * both lead to animateOut. waitForLayout starts animateIn, and the end of animateOut calls
 * dismiss, which closes only while the activity is alive.
 */
package com.dalretec.doctor.lib_ui_utils.base.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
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

import com.growingio.android.sdk.agent.VdsAgent;
import com.dalretec.doctor.lib_ui_utils.LibResources;
import com.cytavio.pro.util.LogUtils;

public abstract class BaseDialogFragment extends DialogFragment {

    protected Activity activity;
    protected ViewGroup contentView;
    protected View dialogBg;
    protected View mainLayout;

    /**
     * Receives the dialog's cancel, so cancelling fades the content out instead of closing at
     * once.
     */
    protected CancelAwareDialog.DismissListener dismissListener = new CancelAwareDialog.DismissListener() {
        @Override
        public void onDismiss() {
            animateOut();
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LogUtils.d("BaseDialogStub 周期 onCreate -> this = " + this);
        activity = getActivity();
        contentView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(getLayoutRes(), null);
        dialogBg = contentView.findViewById(LibResources.IdRes.dialog_bg);
        mainLayout = contentView.findViewById(LibResources.IdRes.dialog_main_lay);
        // A missing id shows a warning toast; a missing main area falls back to the whole content
        // view so the fades still have a target, while dialogBg may stay null.
        if (dialogBg == null || mainLayout == null) {
            showToast("请在layout中设置id为dialog_bg和dialog_main_lay的布局");
            if (mainLayout == null) {
                mainLayout = contentView;
            }
        }
        // Keeps the content invisible until animateIn runs after the first real layout.
        mainLayout.setAlpha(0);
        initContentView(contentView);
        // Back press fades out directly; Dialog's default would cancel only when the dialog is
        // cancelable.
        Dialog dialog = new CancelAwareDialog(getActivity(), LibResources.Styles.BaseThemeDialog_Transparent) {
            @Override
            public void onBackPressed() {
                animateOut();
            }
        };
        ((CancelAwareDialog) dialog).setDismissListener(dismissListener);
        dialog.setContentView(contentView);
        // Transparent window with no padding at full screen size, so the inflated layout draws its
        // own background and covers the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setSoftInputMode(getSoftInputMode());
        // Registers the listener before the view is attached; the fade starts on the first layout
        // pass.
        waitForLayout();
        return dialog;
    }

    private void showToast(String text) {
        if(getContext() != null) {
            Toast toast = Toast.makeText(getContext(), text, Toast.LENGTH_SHORT);
            toast.show();
            // Also reports the shown toast to VdsAgent when its class check passes.
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(toast);
            }
        }
    }

    protected void waitForLayout() {
        final ViewTreeObserver vto = contentView.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Passes with height 0 are ignored; the first pass with real height starts the
                    // fade and removes this listener so it runs only once.
                    if (contentView.getHeight() != 0) {
                        animateIn();
                        ViewTreeObserver vto = contentView.getViewTreeObserver();
                        if (vto.isAlive()) {
                            // removeOnGlobalLayoutListener exists only from API 16; older versions
                            // use the older method name.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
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

    protected void animateIn() {
        ValueAnimator mainAnim = createAlphaAnimator(mainLayout, 0, 1);
        AnimatorSet set = new AnimatorSet();
        set.play(mainAnim);
        set.setDuration(300);
        set.start();
    }

    protected void animateOut() {
        ValueAnimator mainAnim = createAlphaAnimator(mainLayout, 1, 0);
        AnimatorSet set = new AnimatorSet();
        set.play(mainAnim);
        set.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Skips dismissing when the fragment is already detached or being removed;
                // exceptions from dismiss are swallowed.
                if (!isDetached() && !isRemoving()) {
                    try {
                        dismiss();
                    } catch (Exception ignored) {
                    }
                }
            }

        });
        set.start();
    }

    public ValueAnimator createAlphaAnimator(View target, float... values) {
        // Animates the view's alpha property through setAlpha, over the given values in order.
        ValueAnimator animator = ObjectAnimator.ofFloat(target, "alpha", values);
        return animator;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Shows only when not already added, so repeated calls do not add it twice; an
            // IllegalStateException from showing makes the call a no-op.
            if (!isAdded()) {
                super.show(manager, tag);
                VdsAgent.showDialogFragment(this, manager, tag);
            }
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void dismiss() {
        // Does nothing without a live activity; dismissAllowingStateLoss still closes after the
        // activity's state is saved.
        if (getActivity() != null && !getActivity().isFinishing()) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activity = null;
    }

    /**
     * Default keeps the soft keyboard hidden; subclasses override this for input dialogs.
     */
    protected int getSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
    }

    protected abstract void initContentView(View contentView);

    protected abstract int getLayoutRes();
}
