/*
 * Root data-binding observable model whose dataCanUse hook reports whether data is usable; here it
 * always returns true.
 */
package com.dalretec.doctor.ui.data.entity;

import android.databinding.BaseObservable;

public class DRBaseModel extends BaseObservable {
    /**
     * 用来判断Entity内的数据是否可以使用，基类默认可用
     */
    public boolean
    dataCanUse() {
        return true;
    }
}
