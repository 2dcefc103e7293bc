/*
 * A pull-to-refresh header that inflates a layout holding a hint text, an arrow image and a
 * progress bar, and updates them from the PtrUIHandler callbacks its PtrFrameLayout makes during a
 * pull. The reset, prepare, begin and complete callbacks switch the label and choose which of the
 * arrow and the progress bar is shown. onUIPositionChange flips the arrow between 0 and 180
 * degrees, but only at the moment a touched pull in the prepare state crosses the refresh offset.
 * The rotation lives in one Matrix, turned about the drawable's center and cleared again by
 * onUIReset.
 */
package com.cytavio.pro.ui.widget.ptr.header;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavio.pro.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class DRPtrClassicDefaultHeader extends DRBasePtrHeader {

    private TextView mHeaderText;
    private RelativeLayout mInnerLayout;

    /**
     * 箭头旋转中心点
     */
    private float mRotationPivotX;
    private float mRotationPivotY;
    protected ImageView mHeaderArrowImage;
    /**
     * The arrow's only transform. setRotate overwrites it each time, so it always holds an
     * absolute angle and never an accumulated one.
     */
    private Matrix mHeaderImageMatrix;

    /**
     * 加载动画
     */
    protected ProgressBar mHeaderProgress;

    /**
     * pull to refresh
     */
    private CharSequence mPullLabel;
    private CharSequence mRefreshingLabel;
    private CharSequence mReleaseLabel;
    private CharSequence mLoadCompleteLabel;

    public DRPtrClassicDefaultHeader(Context context) {
        this(context, null);
    }

    public DRPtrClassicDefaultHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DRPtrClassicDefaultHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_header, this);
        mInnerLayout = (RelativeLayout) findViewById(R.id.header_content);
        mHeaderText = (TextView) mInnerLayout.findViewById(R.id.header_hint_textview);
        mHeaderProgress = (ProgressBar) mInnerLayout.findViewById(R.id.header_progressbar);
        mHeaderArrowImage = (ImageView) mInnerLayout.findViewById(R.id.header_arrow);
        mPullLabel = getContext().getString(R.string.pull_to_refresh_pull_label);
        mRefreshingLabel = getContext().getString(R.string.pull_to_refresh_refreshing_label);
        mReleaseLabel = getContext().getString(R.string.pull_to_refresh_release_label);
        mLoadCompleteLabel = getContext().getString(R.string.pull_to_refresh_complete_label);

        // With any scale type other than MATRIX, ImageView ignores the image matrix and the
        // rotation would not show.
        mHeaderArrowImage.setScaleType(ImageView.ScaleType.MATRIX);
        mHeaderImageMatrix = new Matrix();
        mHeaderArrowImage.setImageMatrix(mHeaderImageMatrix);

        Drawable arrowDrawable = mHeaderArrowImage.getDrawable();
        if (arrowDrawable != null) {
            // For example, a 48 by 32 px drawable gives a pivot of (24, 16). With no drawable the
            // pivots stay 0 and the arrow would turn about its top-left corner.
            mRotationPivotX = arrowDrawable.getIntrinsicWidth() / 2f;
            mRotationPivotY = arrowDrawable.getIntrinsicHeight() / 2f;
        }
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        mHeaderText.setText(mPullLabel);
        // Puts the arrow back to 0 degrees, pointing down, so the next pull starts from the same
        // state.
        resetImageRotation();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mHeaderText.setText(mPullLabel);
        mHeaderArrowImage.setVisibility(View.VISIBLE);
        mHeaderProgress.setVisibility(View.GONE);
    }


    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mHeaderText.setText(mRefreshingLabel);
        mHeaderProgress.setVisibility(View.VISIBLE);
        mHeaderArrowImage.setVisibility(View.GONE);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mHeaderText.setText(mLoadCompleteLabel);
        mHeaderProgress.setVisibility(View.GONE);
        // INVISIBLE, not GONE, so the arrow still takes up its space in the layout while it is
        // hidden.
        mHeaderArrowImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        int offsetToRefresh = frame.getOffsetToRefresh();
        int currentPos = ptrIndicator.getCurrentPosY();
        int lastPos = ptrIndicator.getLastPosY();
        // Returns unless the finger is down, the status is PREPARE and the offset was crossed
        // between the last frame and this one. With an offset of 100, a move from 95 to 105 or
        // from 105 to 95 goes on. A move from 105 to 110 stays on one side and returns, so the
        // matrix is only touched on crossings.
        if (!isUnderTouch || status != PtrFrameLayout.PTR_STATUS_PREPARE
                || (currentPos >= offsetToRefresh) == (lastPos >= offsetToRefresh)) {
            return;
        }
        float degrees;
        // 超过刷新距离时箭头朝上，否则朝下
        if (currentPos >= offsetToRefresh) {
            crossRotateLineFromTopUnderTouch(frame);
            degrees = 180f;
        } else {
            crossRotateLineFromBottomUnderTouch(frame);
            degrees = 0f;
        }
        mHeaderImageMatrix.setRotate(degrees, mRotationPivotX, mRotationPivotY);
        // The view is given the matrix again after the change so that it draws the new angle.
        mHeaderArrowImage.setImageMatrix(mHeaderImageMatrix);
    }

    private void crossRotateLineFromBottomUnderTouch(PtrFrameLayout frame) {
        // Below the offset, the pull hint comes back whenever the pull is moved back up.
        mHeaderText.setText(mPullLabel);
    }

    private void crossRotateLineFromTopUnderTouch(PtrFrameLayout frame) {
        // In pull-to-refresh mode the release hint is skipped and the label is left unchanged.
        if (!frame.isPullToRefresh()) {
            mHeaderText.setText(mReleaseLabel);
        }
    }

    private void resetImageRotation() {
        if (null != mHeaderImageMatrix) {
            // Resets to the identity, which is the same as the 0 degree, downward arrow.
            mHeaderImageMatrix.reset();
            mHeaderArrowImage.setImageMatrix(mHeaderImageMatrix);
        }
    }
}
