/*
 * Implements the add-photo binding by mapping ten variables onto seven views: click listeners on
 * ivAddPic and ivDelete, title and hint text on two TextViews, and visibility of the root, the
 * hint TextView, ivAddPic, ivDelete, rvAdd and an arrow ImageView. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits. Every view update is guarded by a mask made of the variable's bit plus 0x400, the
 * bit that invalidateAll sets, so a full rebind refreshes everything while a single setter touches
 * only its own views. A true boolean becomes View.VISIBLE and a false one becomes View.GONE.
 */
package com.cytavio.pro.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

public class LayoutAddPhotoBindingImpl extends LayoutAddPhotoBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These are the root layout, the title TextView, the hint TextView and the arrow ImageView,
     * taken from binding slots 0, 1, 2 and 6.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView6;

    /**
     * One bit per variable: 0x1 listener, 0x2 hint, 0x4 add, 0x8 visible, 0x10 delete listener,
     * 0x20 hint visible, 0x40 title, 0x80 recycler, 0x100 arrow, 0x200 delete visible, and 0x400
     * for a full rebind. It starts with every bit set, and the constructor replaces it with 0x400.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutAddPhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root, 1 title, 2 hint, 3 ivAddPic, 4 ivDelete, 5 rvAdd, 6 arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutAddPhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.ivAddPic.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x400 alone is enough, because every update mask in executeBindings
                // includes it.
                mDirtyFlags = 0x400L;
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
        boolean variableSet = true;
        // Boolean variables are cast to Boolean and unboxed into the boolean setters, so passing
        // null for one of them throws NullPointerException. An id not listed returns false.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else if (51 == variableId) {
            setHint((java.lang.String) variable);
        } else if (37 == variableId) {
            setIsAddVisible((java.lang.Boolean) variable);
        } else if (41 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        } else if (36 == variableId) {
            setDeleteListener((android.view.View.OnClickListener) variable);
        } else if (28 == variableId) {
            setIsHintVisible((java.lang.Boolean) variable);
        } else if (6 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (88 == variableId) {
            setIsRecyclerVisible((java.lang.Boolean) variable);
        } else if (46 == variableId) {
            setIsArrowVisible((java.lang.Boolean) variable);
        } else if (77 == variableId) {
            setIsDeleteVisible((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers of its variable id, then request a rebind. This puts the new value in place
        // before executeBindings can read it.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIsAddVisible(boolean IsAddVisible) {
        this.mIsAddVisible = IsAddVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setDeleteListener(android.view.View.OnClickListener DeleteListener) {
        this.mDeleteListener = DeleteListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setIsHintVisible(boolean IsHintVisible) {
        this.mIsHintVisible = IsHintVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsRecyclerVisible(boolean IsRecyclerVisible) {
        this.mIsRecyclerVisible = IsRecyclerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setIsArrowVisible(boolean IsArrowVisible) {
        this.mIsArrowVisible = IsArrowVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setIsDeleteVisible(boolean IsDeleteVisible) {
        this.mIsDeleteVisible = IsDeleteVisible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets a new bit that the next pass applies.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals after the flags are taken. A setter that runs later is
        // caught by its own bit on the next pass.
        android.view.View.OnClickListener Listener = mListener;
        java.lang.String Hint = mHint;
        boolean IsAddVisible = mIsAddVisible;
        boolean IsVisible = mIsVisible;
        android.view.View.OnClickListener DeleteListener = mDeleteListener;
        boolean IsHintVisible = mIsHintVisible;
        java.lang.String Title = mTitle;
        boolean IsRecyclerVisible = mIsRecyclerVisible;
        boolean IsArrowVisible = mIsArrowVisible;
        boolean IsDeleteVisible = mIsDeleteVisible;
        // The computed visibilities default to 0, which equals View.VISIBLE, but each one is only
        // used under the same mask that assigns it.
        int IsHintVisibleViewVISIBLEViewGONE = 0;
        int IsDeleteVisibleViewVISIBLEViewGONE = 0;
        int IsRecyclerVisibleViewVISIBLEViewGONE = 0;
        int IsAddVisibleViewVISIBLEViewGONE = 0;
        int IsArrowVisibleViewVISIBLEViewGONE = 0;
        int IsVisibleViewVISIBLEViewGONE = 0;

        // 0x404 is the add bit 0x4 plus the full bit 0x400. For example, setIsAddVisible(false)
        // leaves 0x4, and 0x4 & 0x404 = 0x4, so ivAddPic becomes View.GONE while the other blocks
        // see 0 and skip.
        if ((dirtyFlags & 0x404L) != 0) {
            if((dirtyFlags & 0x404L) != 0) {
                if(IsAddVisible) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read IsAddVisible ? View.VISIBLE : View.GONE
                IsAddVisibleViewVISIBLEViewGONE = ((IsAddVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x408 guards the whole-layout flag. A false value sets the root LinearLayout to GONE,
        // which hides every child along with it.
        if ((dirtyFlags & 0x408L) != 0) {
            if((dirtyFlags & 0x408L) != 0) {
                if(IsVisible) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read IsVisible ? View.VISIBLE : View.GONE
                IsVisibleViewVISIBLEViewGONE = ((IsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x420 is the hint-visible bit plus the full bit. The result drives mboundView2, the same
        // TextView that receives the hint text.
        if ((dirtyFlags & 0x420L) != 0) {
            if((dirtyFlags & 0x420L) != 0) {
                if(IsHintVisible) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read IsHintVisible ? View.VISIBLE : View.GONE
                IsHintVisibleViewVISIBLEViewGONE = ((IsHintVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x480L) != 0) {
            if((dirtyFlags & 0x480L) != 0) {
                if(IsRecyclerVisible) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read IsRecyclerVisible ? View.VISIBLE : View.GONE
                IsRecyclerVisibleViewVISIBLEViewGONE = ((IsRecyclerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x500 pairs the arrow bit 0x100 with 0x400 and controls only mboundView6, which has no
        // listener.
        if ((dirtyFlags & 0x500L) != 0) {
            if((dirtyFlags & 0x500L) != 0) {
                if(IsArrowVisible) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read IsArrowVisible ? View.VISIBLE : View.GONE
                IsArrowVisibleViewVISIBLEViewGONE = ((IsArrowVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x600 is the delete-visible bit 0x200 | 0x400. ivDelete's listener is bound separately
        // under 0x410, so hiding the view does not change its listener.
        if ((dirtyFlags & 0x600L) != 0) {
            if((dirtyFlags & 0x600L) != 0) {
                if(IsDeleteVisible) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read IsDeleteVisible ? View.VISIBLE : View.GONE
                IsDeleteVisibleViewVISIBLEViewGONE = ((IsDeleteVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners use their own masks, 0x401 for ivAddPic and 0x410 for ivDelete, and each
        // value is passed to setOnClickListener exactly as stored, including null.
        if ((dirtyFlags & 0x401L) != 0) {
            this.ivAddPic.setOnClickListener(Listener);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.ivAddPic.setVisibility(IsAddVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.ivDelete.setOnClickListener(DeleteListener);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.ivDelete.setVisibility(IsDeleteVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.mboundView0.setVisibility(IsVisibleViewVISIBLEViewGONE);
        }
        // The title goes through TextViewBindingAdapter.setText under 0x440, while the hint under
        // 0x402 goes straight to setHint on mboundView2.
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, Title);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.mboundView2.setHint(Hint);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.mboundView2.setVisibility(IsHintVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView6.setVisibility(IsArrowVisibleViewVISIBLEViewGONE);
        }
        // rvAdd's visibility follows the recycler bit 0x80 or a full rebind.
        if ((dirtyFlags & 0x480L) != 0) {
            this.rvAdd.setVisibility(IsRecyclerVisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
