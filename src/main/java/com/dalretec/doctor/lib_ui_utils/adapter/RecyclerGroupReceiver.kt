/*
 * Empty abstract base type whose parameter is bounded by IRVItemDelegate.
 */
package com.dalretec.doctor.lib_ui_utils.adapter

import com.dalretec.doctor.lib_ui_utils.delegate.IRVItemDelegate

abstract class RecyclerGroupReceiver<Param : IRVItemDelegate> {

}
