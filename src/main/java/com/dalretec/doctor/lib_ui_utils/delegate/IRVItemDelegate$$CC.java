/*
 * Static no-op attach and detach hooks for an IRVItemDelegate and a RecyclerView, taking the
 * delegate as the first argument.
 */
package com.dalretec.doctor.lib_ui_utils.delegate;

import android.support.v7.widget.RecyclerView;

/**
 * Recyclerview item delegate
 */
public abstract class IRVItemDelegate$$CC {
    public static void onAttachedToRecyclerView(IRVItemDelegate obj, RecyclerView recyclerView) {
    }

    public static void onDetachedFromRecyclerView(IRVItemDelegate obj, RecyclerView recyclerView) {
    }
}
