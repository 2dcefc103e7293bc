/*
 * Binds five values onto a title bar made of a back icon and two text views inside a FrameLayout:
 * a click listener, two "invisible" flags and two strings. Each setter stores its value in an
 * inherited field, sets its own bit in mDirtyFlags, reports the change and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock and updates only the
 * views whose mask matches a set bit. Bit 0x20 is the full-refresh bit and appears in every mask,
 * so invalidateAll makes the next pass reapply every view.
 */
package com.cytavio.pro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class LayoutTitleDbDownArrowBindingImpl extends LayoutTitleDbDownArrowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
null;
    private static final SparseIntArray sViewsWithIds
= null;

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root frame, taken from slot 0 of the mapped views and kept only so its tag can be cleared.
     */
    private final FrameLayout mboundView0;

    public LayoutTitleDbDownArrowBindingImpl(android.databinding.DataBindingComponent bindingComponent,
View root) {
        // mapBindings fills a four-slot array from the inflated root. The private constructor's
        // casts read slot 0 as the root frame, slot 1 as the back icon, slot 2 as the middle text
        // and slot 3 as the right text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private  LayoutTitleDbDownArrowBindingImpl(android.databinding.DataBindingComponent bindingComponent,
View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags on every mapped view once each one is held in a field.
        this.ivBack.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMiddle.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and requests the first bind, so every view receives its
        // initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; since 0x20 is part of every mask in executeBindings,
                // the next pass touches every view regardless of earlier bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while any bit is left; only executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout. A value of the wrong type fails with ClassCastException, and a null Boolean
        // for either flag fails when it is unboxed to boolean.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setLeftIconInvisible((Boolean) variable);
        }
        else if (74 == variableId) {
            setRightTextInvisible((Boolean) variable);
        }
        else if (79 == variableId) {
            setMiddle((java.lang.String) variable);
        }
        else if (85 == variableId) {
            setRight((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit assignment: listener 0x1, left-icon flag 0x2, right-text flag 0x4, middle text
            // 0x8, right text 0x10. ORing under the lock keeps the update from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // The id reported here is the same one setVariable dispatches on for this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setLeftIconInvisible(boolean LeftIconInvisible) {
        this.mLeftIconInvisible = LeftIconInvisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setRightTextInvisible(boolean RightTextInvisible) {
        this.mRightTextInvisible = RightTextInvisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setMiddle(java.lang.String Middle) {
        this.mMiddle = Middle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setRight(java.lang.String Right) {
        this.mRight = Right;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        boolean leftIconInvisible = mLeftIconInvisible;
        boolean rightTextInvisible = mRightTextInvisible;
        java.lang.String middle = mMiddle;
        java.lang.String right = mRight;
        int ivBackVISIBLEViewGONE = 0;
        int tvRightVISIBLEViewGONE = 0;

        // Example: after only setLeftIconInvisible(true), the flags are 0x2; 0x2 & 0x22 is
        // nonzero, so the icon is set to GONE, and a false value gives VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(leftIconInvisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            ivBackVISIBLEViewGONE = ((leftIconInvisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same rule for the right text view, keyed on bit 0x4 or the full-refresh bit.
        if ((dirtyFlags & 0x24L) != 0) {
            if((dirtyFlags & 0x24L) != 0) {
                if(rightTextInvisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            tvRightVISIBLEViewGONE = ((rightTextInvisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.ivBack.setVisibility(ivBackVISIBLEViewGONE);
        }
        // The one listener is set on both text views; the back icon gets no listener from this
        // binding.
        if ((dirtyFlags & 0x21L) != 0) {
            this.tvMiddle.setOnClickListener(listener);
            this.tvRight.setOnClickListener(listener);
        }
        // Example: after only setMiddle, the flags are 0x8; 0x8 & 0x28 is nonzero but 0x8 & 0x30
        // is zero, so only tvMiddle's text is rewritten.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tvMiddle, middle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.tvRight, right);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.tvRight.setVisibility(tvRightVISIBLEViewGONE);
        }
    }
}
