/*
 * A PtrFrameLayout whose header comes from setPtrHeader. The one DRBasePtrHeader object is
 * installed as the header view and also registered as a UI handler, so the view that is shown is
 * the one receiving the frame's refresh callbacks.
 */
package com.dalretec.doctor.ui.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;

import com.dalretec.doctor.ui.widget.ptr.header.DRBasePtrHeader;
import com.dalretec.doctor.ui.widget.ptr.header.DRPtrClassicDefaultHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 进行ptr刷新支持的RecyclerView需要放在这个View里
 */
public class DRPtrClassicFrameLayout extends PtrFrameLayout {

    private DRBasePtrHeader mPtrClassicHeader;

    public DRPtrClassicFrameLayout(Context context) {
        super(context);
    }

    public DRPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DRPtrClassicFrameLayout(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 替换默认的header为想要实现的header，header需要继承PtrUIHandler实现回调
     */
    public void setPtrHeader(DRBasePtrHeader ptrClassicHeader) {
        if (ptrClassicHeader == null) {
            // Passing null installs the default header.
            ptrClassicHeader = new DRPtrClassicDefaultHeader(getContext());
        }
        mPtrClassicHeader = ptrClassicHeader;
        setHeaderView(mPtrClassicHeader);
        // Without this registration the header would be shown but would never update during a
        // pull.
        addPtrUIHandler(mPtrClassicHeader);
    }

    public DRBasePtrHeader getHeader() {
        // Null until setPtrHeader has been called.
        return mPtrClassicHeader;
    }
}
