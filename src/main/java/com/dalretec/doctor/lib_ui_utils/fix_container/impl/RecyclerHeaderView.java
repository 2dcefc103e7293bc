/*
 * Pull-to-refresh header that shows the refresh lifecycle reported through RefreshListener, using
 * a hint label, an arrow and a progress bar from an inflated data-binding layout. Every
 * constructor runs init_, which builds two 200 ms arrow rotations, loads four label strings and
 * then inflates the layout. Reset and prepare show the pull label, begin replaces the arrow with
 * the progress bar, and complete hides both. During a touch drag with status 2, crossing
 * refreshHeight flips the arrow and switches between the pull and release labels.
 */
package com.dalretec.doctor.lib_ui_utils.fix_container.impl;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import com.dalretec.doctor.lib_ui_utils.LibResources;
import com.dalretec.doctor.lib_ui_utils.databinding.ViewPullToRefreshHeaderBinding;
import com.dalretec.doctor.lib_ui_utils.fix_container.RecyclerContainerBase;
import com.dalretec.doctor.lib_ui_utils.fix_container.api.RefreshListener;

public class RecyclerHeaderView extends FrameLayout implements RefreshListener {
    private RotateAnimation mUpFlipAnimation;
    private RotateAnimation mDownFlipAnimation;
    private CharSequence mPullLabel;
    private CharSequence mRefreshingLabel;
    private CharSequence mReleaseLabel;
    private CharSequence mLoadCompleteLabel;
    private ViewPullToRefreshHeaderBinding binding;


    public RecyclerHeaderView(Context context) {
        super(context);
        init_();
    }

    public RecyclerHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public RecyclerHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Guard against inflating twice. init_ calls onFinishInflate directly, and the framework calls
     * it again after XML inflation, so only the first call adds the layout.
     */
    private boolean alreadyInflated_ = false;

    @Override
    protected void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // This runs from init_ during construction, so binding is set before any
            // RefreshListener callback can reach it.
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LibResources.LayoutRes.view_pull_to_refresh_header, this, true);
        }
        super.onFinishInflate();
    }

    @Override
    public void onUIReset(RecyclerContainerBase recyclerContainerBase) {
        binding.viewIdTvHeaderHint.setText(mPullLabel);
        // Clearing the animation also drops the fill-after rotation, so the arrow goes back to its
        // unrotated pose.
        binding.viewIdTvHeaderArrow.clearAnimation();
    }

    @Override
    public void onUIRefreshPrepare(RecyclerContainerBase recyclerContainerBase) {
        binding.viewIdTvHeaderHint.setText(mPullLabel);
        binding.viewIdTvHeaderArrow.setVisibility(VISIBLE);
        binding.viewIdTvHeaderProgressbar.setVisibility(GONE);
    }

    @Override
    public void onUIRefreshBegin(RecyclerContainerBase recyclerContainerBase) {
        binding.viewIdTvHeaderHint.setText(mRefreshingLabel);
        binding.viewIdTvHeaderArrow.clearAnimation();
        binding.viewIdTvHeaderArrow.setVisibility(GONE);
        binding.viewIdTvHeaderProgressbar.setVisibility(VISIBLE);
    }

    @Override
    public void onUIRefreshComplete(RecyclerContainerBase recyclerContainerBase) {
        binding.viewIdTvHeaderHint.setText(mLoadCompleteLabel);
        binding.viewIdTvHeaderArrow.setVisibility(GONE);
        binding.viewIdTvHeaderProgressbar.setVisibility(GONE);
    }

    @Override
    public void onUIPositionChange(RecyclerContainerBase recyclerContainerBase, boolean isUnderTouch, byte status, int oldPos, int currentPos, int refreshHeight) {
        // Only a crossing of refreshHeight acts. With refreshHeight 100, a move from 90 to 110
        // runs the up flip and a move from 110 to 90 runs the down flip. Moves that stay on one
        // side change nothing, and both branches also require a touch drag with status 2.
        if (oldPos < refreshHeight && currentPos >= refreshHeight) {
            if (isUnderTouch && status == 2) {
                crossRotateLineFromTopUnderTouch(recyclerContainerBase);
            }
        } else if (oldPos >= refreshHeight && currentPos < refreshHeight) {
            if (isUnderTouch && status == 2) {
                crossRotateLineFromBottomUnderTouch(recyclerContainerBase);
            }
        }
    }

    private void init_() {
        // Rotates from 0 to 180 degrees about the arrow's center. fillAfter keeps it flipped once
        // the 200 ms run ends.
        mUpFlipAnimation = new RotateAnimation(0, 180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mUpFlipAnimation.setInterpolator(new LinearInterpolator());
        mUpFlipAnimation.setDuration(200L);
        mUpFlipAnimation.setFillAfter(true);
        mUpFlipAnimation.setRepeatCount(0);

        // Continues from 180 to 360 degrees, so running it after the up flip returns the arrow to
        // its starting orientation.
        mDownFlipAnimation = new RotateAnimation(180, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mDownFlipAnimation.setInterpolator(new LinearInterpolator());
        mDownFlipAnimation.setDuration(200L);
        mDownFlipAnimation.setFillAfter(true);
        mDownFlipAnimation.setRepeatCount(0);

        mPullLabel = getContext().getString(
                LibResources.StringRes.view_pull_to_refresh_pull_label);
        mRefreshingLabel = getContext().getString(
                LibResources.StringRes.view_pull_to_refresh_refreshing_label);
        mReleaseLabel = getContext().getString(
                LibResources.StringRes.view_pull_to_refresh_release_label);
        mLoadCompleteLabel = getContext().getString(
                LibResources.StringRes.view_pull_to_refresh_complete_label);
        // Inflates after the labels are loaded, so the binding exists as soon as the constructor
        // returns.
        onFinishInflate();
    }

    /**
     * Dropping back below the threshold restores the pull hint and rotates the arrow back.
     */
    private void crossRotateLineFromBottomUnderTouch(RecyclerContainerBase recyclerContainerBase) {
        binding.viewIdTvHeaderHint.setText(mPullLabel);
        binding.viewIdTvHeaderArrow.startAnimation(mDownFlipAnimation);
    }

    /**
     * Passing the threshold shows the release hint and flips the arrow.
     */
    private void crossRotateLineFromTopUnderTouch(RecyclerContainerBase recyclerContainerBase) {
        binding.viewIdTvHeaderHint.setText(mReleaseLabel);
        binding.viewIdTvHeaderArrow.startAnimation(mUpFlipAnimation);
    }
}
