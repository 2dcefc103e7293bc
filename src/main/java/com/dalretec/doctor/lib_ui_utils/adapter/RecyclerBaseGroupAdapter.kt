/*
 * Hands out random Int ids that are unique within the process-wide cacheId list, redrawing on
 * collision and recording each id so later calls never return it again.
 */
package com.dalretec.doctor.lib_ui_utils.adapter

import com.dalretec.doctor.lib_ui_utils.delegate.IRVItemDelegate
import com.cytavio.pro.util.LogUtils
import java.util.Random

val cacheId = mutableListOf<Int>()
fun <Param : IRVItemDelegate> RecyclerGroupReceiver<Param>.generateId(): Int {
    var id: Int = Random().nextInt()
    while (cacheId.contains(id)) {
        id = Random().nextInt()
    }
    cacheId.add(id)

    LogUtils.d("--- Group Generate Id --- $id cacheSize[${cacheId.size}]")
    return id
}
