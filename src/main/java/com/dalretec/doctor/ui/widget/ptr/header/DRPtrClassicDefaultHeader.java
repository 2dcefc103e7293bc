/*
 * A pull-to-refresh header that inflates a layout holding a hint text, an arrow image and a
 * progress bar, and drives them from the PtrFrameLayout UI callbacks. Reset and prepare show the
 * pull label with the arrow, refresh begin swaps the arrow for the spinner, and completion hides
 * both behind the complete label. While isInitStatus is true, each position change rotates the
 * arrow 0 or 180 degrees about its centre and switches between the pull and release labels. The
 * rotation goes through one shared Matrix, which onUIReset returns to identity.
 */
package com.dalretec.doctor.ui.widget.ptr.header;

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

import com.dalretec.doctor.ui.ResourceIds;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class DRPtrClassicDefaultHeader extends DRBasePtrHeader {

    private RelativeLayout mInnerLayout;
    private TextView mHeaderText;
    protected ImageView mHeaderArrowImage;
    protected ProgressBar mHeaderProgress;
    /**
     * True from onUIReset until a refresh begins or completes; onUIPositionChange does nothing
     * while it is false, so the spinner and complete label are not overwritten by later scroll
     * positions.
     */
    private boolean isInitStatus = true;
    private Matrix mHeaderImageMatrix;

    /**
     * Half the drawable's intrinsic size, so the arrow flips in place: for example, a 48x32
     * drawable gives the pivot (24, 16). Both stay 0 if the arrow had no drawable when it was
     * inflated.
     */
    private float mRotationPivotX, mRotationPivotY;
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

    public DRPtrClassicDefaultHeader(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.pull_to_refresh_header, this);
        mInnerLayout = findViewById(ResourceIds.ViewIds.header_content);
        mHeaderText = mInnerLayout.findViewById(ResourceIds.ViewIds.header_hint_textview);
        mHeaderProgress = mInnerLayout.findViewById(ResourceIds.ViewIds.header_progressbar);
        mHeaderArrowImage = mInnerLayout.findViewById(ResourceIds.ViewIds.header_arrow);

        mPullLabel = getContext().getString(ResourceIds.StringIds.pull_to_refresh_pull_label);
        mRefreshingLabel = getContext().getString(ResourceIds.StringIds.pull_to_refresh_refreshing_label);
        mReleaseLabel = getContext().getString(ResourceIds.StringIds.pull_to_refresh_release_label);
        mLoadCompleteLabel = getContext().getString(ResourceIds.StringIds.pull_to_refresh_complete_label);

        // The MATRIX scale type is required for setImageMatrix to take effect; with other scale
        // types ImageView lays the image out itself.
        mHeaderArrowImage.setScaleType(ImageView.ScaleType.MATRIX);
        mHeaderImageMatrix = new Matrix();
        mHeaderArrowImage.setImageMatrix(mHeaderImageMatrix);

        // The pivot is read once here, so a drawable set on the arrow later keeps the old pivot.
        Drawable imgDrawable = mHeaderArrowImage.getDrawable();
        if (imgDrawable != null) {
            mRotationPivotX = imgDrawable.getIntrinsicWidth() / 2f;
            mRotationPivotY = imgDrawable.getIntrinsicHeight() / 2f;
        }
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        isInitStatus = true;
        mHeaderText.setText(mPullLabel);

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
        isInitStatus = false;
        mHeaderText.setText(mRefreshingLabel);
        mHeaderProgress.setVisibility(View.VISIBLE);
        mHeaderArrowImage.setVisibility(View.GONE);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        isInitStatus = false;
        mHeaderText.setText(mLoadCompleteLabel);
        mHeaderProgress.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the arrow's space in the layout while the complete
        // label shows.
        mHeaderArrowImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch,
                                   byte status, PtrIndicator ptrIndicator) {

        if (!isInitStatus) {
            return;
        }
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();

        float rotation = 0;
        // Example: with an offset to refresh of 120, position 80 gives rotation 0 and the pull
        // label, and position 130 gives rotation 180 and the release label.
        if (currentPos < mOffsetToRefresh) {
            rotation = 0;
            crossRotateLineFromBottomUnderTouch(frame);
        } else {
            rotation = 180;
            crossRotateLineFromTopUnderTouch(frame);
        }

        // setRotate replaces the whole matrix rather than adding to it, so repeated position
        // callbacks never compound the angle.
        mHeaderImageMatrix.setRotate(rotation, mRotationPivotX, mRotationPivotY);
        // The view is given the mutated matrix again so that it picks up the new rotation.
        mHeaderArrowImage.setImageMatrix(mHeaderImageMatrix);
    }

    private void crossRotateLineFromBottomUnderTouch(PtrFrameLayout frame) {
        mHeaderText.setText(mPullLabel);
    }

    private void crossRotateLineFromTopUnderTouch(PtrFrameLayout frame) {
        // The release hint is shown only when the frame waits for the finger to lift; in
        // pull-to-refresh mode the label is left as it was.
        if (!frame.isPullToRefresh()) {
            mHeaderText.setText(mReleaseLabel);
        }
    }

    private void resetImageRotation() {
        if (null != mHeaderImageMatrix) {
            // Back to identity, so the next pull starts with the arrow unrotated.
            mHeaderImageMatrix.reset();
            mHeaderArrowImage.setImageMatrix(mHeaderImageMatrix);
        }
    }
}
