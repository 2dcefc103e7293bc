/*
 * Drives a popup with five clickable text options inside a linear layout from three variables: a
 * shared click listener, a shelf flag and a selected house type. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits under the lock, then updates only the views whose inputs changed. The house
 * type picks which option gets the hl_color_FD5056 color, the shelf flag shows or hides one
 * option, and the listener is attached to all five options.
 */
package com.github.elrivia.house_list.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.github.elrivia.house_list.BindingVariable;
import com.github.elrivia.house_list.R;

public class HlLayoutPopSwitchBindingImpl extends HlLayoutPopSwitchBinding  {

    /**
     * Both are null because this layout has no included layouts and no views mapped by id, so the
     * six mapBindings slots hold only the root and the five bound text views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;
    /**
     * Each option's tag, set in the constructor, equals the house type that highlights it:
     * mboundView1 for 0, mboundView2 for 1, mboundView3 for 2, mboundView5 for 3 and mboundView4
     * for 4.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;

    /**
     * Bit 0x1 marks the listener, 0x2 showshelf, 0x4 housetype and 0x8 a full refresh. Starting at
     * -1 makes hasPendingBindings report true even before invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public HlLayoutPopSwitchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slots 1 to 5 are the text views, taken by index in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HlLayoutPopSwitchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The digit tags replace the binding tags once the views are captured; note that
        // mboundView4 gets "4" while mboundView5 gets "3".
        this.mboundView1.setTag("0");
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag("1");
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag("2");
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag("4");
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag("3");
        setRootTag(root);
        // Forces a first pass that writes every view, since 0x8 falls inside all three masks that
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 already covers every input and leftover
                // per-variable bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingVariable.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BindingVariable.showshelf == variableId) {
            setShowshelf((java.lang.Boolean) variable);
        }
        else if (BindingVariable.housetype == variableId) {
            setHousetype((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        // There is no equality check, so setting the same value again still marks it dirty and
        // requests a rebind.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariable.listener);
        super.requestRebind();
    }
    @Override
    public void setShowshelf(java.lang.Boolean Showshelf) {
        this.mShowshelf = Showshelf;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariable.showshelf);
        super.requestRebind();
    }
    @Override
    public void setHousetype(java.lang.Integer Housetype) {
        this.mHousetype = Housetype;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariable.housetype);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;
        java.lang.Boolean showshelf = mShowshelf;
        java.lang.Integer housetype = mHousetype;
        int showshelfVisibility = 0;
        int mboundView1TextColor = 0;
        int mboundView2TextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView5TextColor = 0;

        // 0xa is showshelf (0x2) or a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                // read showshelf.booleanValue()
                boolean showshelfValue = ViewDataBinding.safeUnbox(showshelf);
            if((dirtyFlags & 0xaL) != 0) {
                if(showshelfValue) {
                        // These higher bits only record which branch was taken, and only on the
                        // local copy; they never reach mDirtyFlags.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read showshelf.booleanValue() ? View.VISIBLE : View.GONE
                showshelfVisibility = ((showshelfValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is housetype (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                // read housetype.intValue()
                int housetypeValue = ViewDataBinding.safeUnbox(housetype);
                // At most one of these five is true; a value outside 0 to 4 leaves all five
                // options in hl_color_474747.
                boolean housetypeIs1 = housetypeValue == 1;
                boolean housetypeIs4 = housetypeValue == 4;
                boolean housetypeIs2 = housetypeValue == 2;
                boolean housetypeIs3 = housetypeValue == 3;
                boolean housetypeIs0 = housetypeValue == 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(housetypeIs1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(housetypeIs4) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(housetypeIs2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(housetypeIs3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(housetypeIs0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // the selected house type is highlighted, the others use the default color
                mboundView2TextColor = ((housetypeIs1) ? (getColorFromResource(mboundView2, R.color.hl_color_FD5056)) : (getColorFromResource(mboundView2, R.color.hl_color_474747)));
                mboundView4TextColor = ((housetypeIs4) ? (getColorFromResource(mboundView4, R.color.hl_color_FD5056)) : (getColorFromResource(mboundView4, R.color.hl_color_474747)));
                // For example, setHousetype(2) leaves dirty bits 0x4. Because 0x4 & 0xc is
                // nonzero, this block runs and only housetypeIs2 is true, so only mboundView3 gets
                // hl_color_FD5056. Because 0x4 & 0x9 and 0x4 & 0xa are zero, listeners and
                // visibility are left untouched.
                mboundView3TextColor = ((housetypeIs2) ? (getColorFromResource(mboundView3, R.color.hl_color_FD5056)) : (getColorFromResource(mboundView3, R.color.hl_color_474747)));
                mboundView5TextColor = ((housetypeIs3) ? (getColorFromResource(mboundView5, R.color.hl_color_FD5056)) : (getColorFromResource(mboundView5, R.color.hl_color_474747)));
                mboundView1TextColor = ((housetypeIs0) ? (getColorFromResource(mboundView1, R.color.hl_color_FD5056)) : (getColorFromResource(mboundView1, R.color.hl_color_474747)));
        }
        // 0x9 is the listener (0x1) or a full refresh. One listener is shared, so passing null
        // leaves all five options without a click handler.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setOnClickListener(Listener);
            this.mboundView2.setOnClickListener(Listener);
            this.mboundView3.setOnClickListener(Listener);
            this.mboundView4.setOnClickListener(Listener);
            this.mboundView5.setOnClickListener(Listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setTextColor(mboundView1TextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView5.setTextColor(mboundView5TextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only mboundView4, the option tagged "4", follows showshelf; this binding never
            // changes the visibility of the other options.
            this.mboundView4.setVisibility(showshelfVisibility);
        }
    }
}
