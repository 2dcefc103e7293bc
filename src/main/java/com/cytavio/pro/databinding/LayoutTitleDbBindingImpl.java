/*
 * Concrete binding that keeps the title bar's views in step with four variables. Each setter
 * stores its value, ORs its own bit into mDirtyFlags under the lock, notifies its property id and
 * requests a rebind. The bits are listener 0x1, left-icon flag 0x2, middle 0x4 and right 0x8, and
 * invalidateAll sets 0x10. executeBindings snapshots and clears the flags. It derives the back
 * icon's visibility from the flag and the right text's visibility from whether that text is empty.
 * It then applies only the groups whose own bit or the 0x10 bit is set.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.R;

public class LayoutTitleDbBindingImpl extends LayoutTitleDbBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id: ll_middle goes to slot 4 and ll_right
        // to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_middle, 4);
        sViewsWithIds.put(R.id.ll_right, 5);
    }

    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public LayoutTitleDbBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root FrameLayout 0, back icon 1, middle text 2, right text 3, and containers
        // 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutTitleDbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.ivBack.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMiddle.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them. 0x10 is part of every mask in
            // executeBindings, so every view group is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (86 == variableId) {
            // The boolean cast unboxes, so a null value for id 86 throws NullPointerException.
            setLeftIconInvisible((boolean) variable);
        } else if (79 == variableId) {
            setMiddle((String) variable);
        } else if (85 == variableId) {
            setRight((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLeftIconInvisible(boolean LeftIconInvisible) {
        this.mLeftIconInvisible = LeftIconInvisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setMiddle(String Middle) {
        this.mMiddle = Middle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setRight(String Right) {
        this.mRight = Right;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during the pass marks
        // its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        boolean leftIconInvisible = mLeftIconInvisible;
        java.lang.String middle = mMiddle;
        int leftIconInvisibleViewGONEViewVISIBLE = 0;
        boolean modelRightEmpty = false;
        int modelRightEmptyViewGONEViewVISIBLE = 0;
        java.lang.String right = mRight;

        // 0x12 is the left-icon bit 0x2 plus the invalidate bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(leftIconInvisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // For example, setLeftIconInvisible(true) leaves dirtyFlags at 0x2. The 0x12 test
                // passes and the icon becomes GONE, while the other groups are skipped.
                if (leftIconInvisible) {
                    leftIconInvisibleViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                    leftIconInvisibleViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // TextUtils.isEmpty is true for null and for a zero-length string alike.
                modelRightEmpty = TextUtils.isEmpty(right);
            if((dirtyFlags & 0x18L) != 0) {
                if(modelRightEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // the right text is hidden while it is empty
                modelRightEmptyViewGONEViewVISIBLE = ((modelRightEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Only the back icon follows the flag; the containers are untouched.
            this.ivBack.setVisibility(leftIconInvisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The middle and right texts share one listener; the back icon gets none here.
            this.tvMiddle.setOnClickListener(listener);
            this.tvRight.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The middle text is set even when empty; unlike the right text, its visibility never
            // changes here.
            TextViewBindingAdapter.setText(this.tvMiddle, middle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // For example, right = null clears the view and makes it GONE, while "Save" is shown
            // as VISIBLE.
            TextViewBindingAdapter.setText(this.tvRight, right);
            this.tvRight.setVisibility(modelRightEmptyViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing outside the setters triggers a rebind.
        return false;
    }
}
