/*
 * Binds a three-column summary row (title, left/middle/right blocks with name, count, a bottom
 * line and a badge count) from a ManagerItem, an optional left icon and one shared click listener.
 * Each setter stores its value, sets a bit in mDirtyFlags and asks the base class to rebind;
 * executeBindings then takes and clears those bits under a lock and only touches the views whose
 * inputs changed. Icon bits drive the icon and the left-top block, listener bits drive the three
 * column click targets, and model bits drive every text and visibility. Model fields are read
 * directly and not observed, so a changed ManagerItem only shows after setModel is called again.
 */
package com.cytavio.pro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.page.home.main.manager.ManagerItem;

public class LayoutFragmentMainDbBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve; every
     * view below comes from its binding tag index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView ivIcon;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutLeftTop;
    public final LinearLayout layoutMiddle;
    public final LinearLayout layoutRight;

    /**
     * Badge count labels for the middle, right and left columns; they have no id of their own and
     * are only reached through these fields.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView13;
    private final TextView mboundView18;
    private final TextView mboundView8;
    public final TextView tvLeftBottom;
    public final TextView tvLeftTopCount;
    public final TextView tvLeftTopName;
    public final TextView tvMiddleBottom;
    public final TextView tvMiddleTopCount;
    public final TextView tvMiddleTopName;
    public final TextView tvRightBottom;
    public final TextView tvRightTopCount;
    public final TextView tvRightTopName;
    public final TextView tvTitle;

    /**
     * Inputs read once per pass by executeBindings; each is paired with one dirty bit: listener
     * 0x1, left icon 0x2, model 0x4.
     */
    private View.OnClickListener mListener;
    private Drawable mLeftIcon;
    private ManagerItem mModel;

    /**
     * Bit 0x8 means "rebind everything"; the masks 0x9, 0xa and 0xc used in executeBindings each
     * combine one input bit with 0x8. The all-ones start value is replaced by invalidateAll at the
     * end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutFragmentMainDbBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Resolves all 19 tagged views of the layout into an array by tag index; the casts below
        // must match the view types in item_fragment_main_db or the constructor throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[3];
        // Clearing each tag removes the binding marker from the view once it has been mapped.
        this.ivIcon.setTag(null);
        this.layoutLeft = (LinearLayout) bindings[2];
        this.layoutLeft.setTag(null);
        this.layoutLeftTop = (LinearLayout) bindings[4];
        this.layoutLeftTop.setTag(null);
        this.layoutMiddle = (LinearLayout) bindings[9];
        this.layoutMiddle.setTag(null);
        this.layoutRight = (LinearLayout) bindings[14];
        this.layoutRight.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLeftBottom = (TextView) bindings[7];
        this.tvLeftBottom.setTag(null);
        this.tvLeftTopCount = (TextView) bindings[5];
        this.tvLeftTopCount.setTag(null);
        this.tvLeftTopName = (TextView) bindings[6];
        this.tvLeftTopName.setTag(null);
        this.tvMiddleBottom = (TextView) bindings[12];
        this.tvMiddleBottom.setTag(null);
        this.tvMiddleTopCount = (TextView) bindings[10];
        this.tvMiddleTopCount.setTag(null);
        this.tvMiddleTopName = (TextView) bindings[11];
        this.tvMiddleTopName.setTag(null);
        this.tvRightBottom = (TextView) bindings[17];
        this.tvRightBottom.setTag(null);
        this.tvRightTopCount = (TextView) bindings[15];
        this.tvRightTopCount.setTag(null);
        this.tvRightTopName = (TextView) bindings[16];
        this.tvRightTopName.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        // Marks the root view as bound to this object, then invalidateAll forces a first full pass
        // so every view gets its initial value.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any single input bits; 0x8 alone already
            // satisfies every mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the three ids below are accepted, routed to the listener, left icon and model
        // setters; any other id returns false and the value is ignored.
        switch (variableId) {
            case 26:
                setListener((View.OnClickListener) variable);
                return true;
            case 23:
                setLeftIcon((Drawable) variable);
                return true;
            case 28:
                setModel((ManagerItem) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The same listener is later installed on all three column layouts, so it must tell the
     * columns apart by the clicked view.
     */
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * A null drawable is allowed and hides the icon while showing the left-top block instead.
     */
    public void setLeftIcon(Drawable leftIcon) {
        this.mLeftIcon = leftIcon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public Drawable getLeftIcon() {
        return mLeftIcon;
    }
    /**
     * Passing the same object again is the way to push changed field values to the views, since no
     * field change is observed.
     */
    public void setModel(ManagerItem Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public ManagerItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.graphics.drawable.Drawable leftIcon = mLeftIcon;
        java.lang.String leftCountText = null;
        com.cytavio.pro.ui.page.home.main.manager.ManagerItem model = mModel;
        int modelLeftCount = 0;
        android.text.SpannableString modelLeftBottom = null;
        int rightBottomVisibility = 0;
        java.lang.String middleCountText = null;
        int layoutLeftTopVisibility;
        int ivIconVisibility;

        // Runs when the icon changed or everything is invalidated; the icon and the left-top block
        // are made mutually exclusive.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean leftIconNull = leftIcon == null;
            boolean leftIconSet = leftIcon != null;
            if ((dirtyFlags & 0xaL) != 0) {
                if(leftIconNull) {
                    // These extra bits are only set on the local copy to record which branch was
                    // taken; nothing later in this method tests them.
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(leftIconSet) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE. Example: a non-null icon gives ivIcon
            // VISIBLE and layoutLeftTop GONE; a null icon gives the reverse.
            layoutLeftTopVisibility = (leftIconSet) ? 8 : 0;
            ivIconVisibility = ((leftIconNull) ? (8) : (0));
        } else {
            // Placeholders only; the views they would feed are updated under the same 0xa mask,
            // which is false here.
            ivIconVisibility = 0;
            layoutLeftTopVisibility = 0;
        }

        java.lang.String modelLeftTopCount;
        java.lang.String modelMiddleTopName;
        java.lang.String modelLeftTopName;
        android.text.SpannableString modelTitle;
        java.lang.String modelRightTopName;
        int modelMiddleCount;
        android.text.SpannableString modelRightBottom;
        int modelRightCount;
        java.lang.String modelRightTopCount;
        java.lang.String modelMiddleTopCount;
        android.text.SpannableString modelMiddleBottom;
        boolean middleCountTooLarge;
        boolean rightCountTooLarge;
        int leftCountVisibility;
        int rightCountVisibility;
        boolean leftCountTooLarge;
        int middleCountVisibility;
        int middleBottomVisibility;
        int leftBottomVisibility;
        // Runs when the model changed or everything is invalidated, reading every field once so
        // the later view updates use one consistent snapshot.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean modelRightCountVisible;
            boolean modelLeftCountVisible;
            boolean modelMiddleCountVisible;
            if (model != null) {
                modelLeftTopCount = model.leftTopCount;
                modelMiddleTopName = model.middleTopName;
                modelLeftTopName = model.leftTopName;
                modelTitle = model.title;
                modelRightTopName = model.rightTopName;
                modelMiddleCount = model.middleCount;
                modelRightBottom = model.rightBottom;
                modelRightCount = model.rightCount;
                modelRightTopCount = model.rightTopCount;
                modelMiddleTopCount = model.middleTopCount;
                modelMiddleBottom = model.middleBottom;
                modelLeftCountVisible = model.isLeftCountVisible();
                modelRightCountVisible = model.isRightCountVisible();
                modelLeftCount = model.leftCount;
                modelLeftBottom = model.leftBottom;
                modelMiddleCountVisible = model.isMiddleCountVisible();
            } else {
                modelMiddleBottom = null;
                modelMiddleTopCount = null;
                modelRightCount = 0;
                modelLeftTopName = null;
                modelMiddleTopName = null;
                modelRightTopCount = null;
                modelLeftCountVisible = false;
                modelRightBottom = null;
                modelMiddleCountVisible = false;
                modelLeftTopCount = null;
                modelMiddleCount = 0;
                modelRightTopName = null;
                modelTitle = null;
                modelRightCountVisible = false;
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if(modelLeftCountVisible) {
                    // Branch bits again; only 0x100000, 0x400000 and 0x1000000, the "not too
                    // large" bits, are read afterwards to decide whether a count string is built.
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(modelRightCountVisible) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(modelMiddleCountVisible) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // A count above 999 is not formatted. Example: middleCount 1000 sets 0x200000 and
            // leaves middleCountText null; middleCount 999 sets 0x100000 and gives "999".
            middleCountTooLarge = modelMiddleCount > 999;
            boolean rightBottomNull = modelRightBottom == null;
            rightCountTooLarge = modelRightCount > 999;
            boolean middleBottomNull = modelMiddleBottom == null;
            leftCountVisibility = (modelLeftCountVisible) ? (0) : (8);
            rightCountVisibility = (modelRightCountVisible) ? (0) : (8);
            leftCountTooLarge = modelLeftCount > 999;
            boolean leftBottomNull = modelLeftBottom == null;
            middleCountVisibility = (modelMiddleCountVisible) ? (0) : (8);
            if ((dirtyFlags & 0xcL) != 0) {
                if(middleCountTooLarge) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(rightBottomNull) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(rightCountTooLarge) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(middleBottomNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(leftCountTooLarge) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(leftBottomNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // A bottom line is hidden when its SpannableString is null and shown otherwise,
            // independent of the badge visibility rules.
            rightBottomVisibility = rightBottomNull ? (8) : (0);
            middleBottomVisibility = middleBottomNull ? (8) : (0);
            leftBottomVisibility = leftBottomNull ? (8) : (0);
        } else {
            // Placeholders only; the model-driven view updates below are guarded by the same 0xc
            // mask, so these values are never applied.
            modelLeftCount = 0;
            leftBottomVisibility = 0;
            modelMiddleBottom = null;
            middleCountVisibility = 0;
            modelMiddleTopCount = null;
            modelRightTopCount = null;
            rightCountTooLarge = false;
            modelRightCount = 0;
            modelRightBottom = null;
            modelMiddleCount = 0;
            modelRightTopName = null;
            modelTitle = null;
            rightCountVisibility = 0;
            middleCountTooLarge = false;
            modelLeftTopName = null;
            leftCountTooLarge = false;
            leftCountVisibility = 0;
            middleBottomVisibility = 0;
            modelMiddleTopName = null;
            modelLeftTopCount = null;
        }

        // Example: leftCount 42 sets 0x400000 above, so leftCountText becomes "42"; leftCount 1500
        // leaves this bit clear and the text stays null.
        if ((dirtyFlags & 0x400000L) != 0) {
            leftCountText = String.valueOf(modelLeftCount);
        }
        // Unlike the other two counts, the right count keeps a single variable that is overwritten
        // with the replacement text when too large.
        java.lang.String rightCountText = ((dirtyFlags & 0x1000000L) != 0) ? String.valueOf(modelRightCount) : null;
        if ((dirtyFlags & 0x100000L) != 0) {
            middleCountText = String.valueOf(modelMiddleCount);
        }
        java.lang.String middleCountDisplay;
        java.lang.String leftCountDisplay;
        // The display strings are only chosen on a model pass; outside it they are null and
        // unused.
        if ((dirtyFlags & 0xcL) != 0) {
            // counts above 999 are shown as an ellipsis
            middleCountDisplay = middleCountTooLarge ? "···" : middleCountText;
            leftCountDisplay = leftCountTooLarge ? "···" : leftCountText;
            if (rightCountTooLarge) {
                rightCountText = "···";
            }
        } else {
            rightCountText = null;
            leftCountDisplay = null;
            middleCountDisplay = null;
        }

        // The drawable is set even when null, which clears any previous image before the view is
        // hidden.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, leftIcon);
            this.ivIcon.setVisibility(ivIconVisibility);
            this.layoutLeftTop.setVisibility(layoutLeftTopVisibility);
        }
        // One listener for all three columns; a null listener removes click handling from each of
        // them.
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutLeft.setOnClickListener(listener);
            this.layoutMiddle.setOnClickListener(listener);
            this.layoutRight.setOnClickListener(listener);
        }
        // All text and visibility updates for the model happen together, so a partial model
        // refresh is not possible.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, middleCountDisplay);
            this.mboundView13.setVisibility(middleCountVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, rightCountText);
            this.mboundView18.setVisibility(rightCountVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, leftCountDisplay);
            this.mboundView8.setVisibility(leftCountVisibility);
            // Bottom lines are SpannableStrings, so any spans set on the model are kept when
            // shown.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftBottom, modelLeftBottom);
            this.tvLeftBottom.setVisibility(leftBottomVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftTopCount, modelLeftTopCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftTopName, modelLeftTopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiddleBottom, modelMiddleBottom);
            this.tvMiddleBottom.setVisibility(middleBottomVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiddleTopCount, modelMiddleTopCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiddleTopName, modelMiddleTopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightBottom, modelRightBottom);
            this.tvRightBottom.setVisibility(rightBottomVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightTopCount, modelRightTopCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightTopName, modelRightTopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    /**
     * Uses the default binding component; the four-argument overload does the actual inflation
     * into root.
     */
    public static LayoutFragmentMainDbBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil creates this binding from the layout resource and attaches it to root only
     * when attachToRoot is true.
     */
    public static LayoutFragmentMainDbBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutFragmentMainDbBinding)DataBindingUtil.inflate(inflater, R.layout.item_fragment_main_db, root, attachToRoot, bindingComponent);
    }
    public static LayoutFragmentMainDbBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout parameters from a future parent are not applied, then
     * binds the resulting view directly.
     */
    public static LayoutFragmentMainDbBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_fragment_main_db, null, false), bindingComponent);
    }
    public static LayoutFragmentMainDbBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFragmentMainDbBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root view's tag must be the layout marker for item_fragment_main_db; any other view,
        // including an already bound one whose tag was cleared, is rejected with a
        // RuntimeException.
        if (!"layout/item_fragment_main_db_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFragmentMainDbBinding(bindingComponent, view);
    }
}
