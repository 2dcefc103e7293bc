/*
 * Callback for a tap on an adapter item, giving the tapped view and the item position.
 */
package com.cytavio.pro.adapter;

import android.view.View;

public interface OnItemActionListener {
    void onItemClick(View v, int position);
}
