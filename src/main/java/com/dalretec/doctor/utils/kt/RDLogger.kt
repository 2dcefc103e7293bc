package com.dalretec.doctor.utils.kt

import android.util.Log
import com.cytavio.pro.util.LogUtils

interface RDLogger {
    /**
     * The tag comes from the implementing object's runtime class, not from RDLogger.
     */
    val loggerTAG: String
        get() = toLoggerTag(javaClass)
}

/**
 * Log tag for a class: its simple name, cut to the 23 characters Android allows for a tag.
 */
fun toLoggerTag(clazz: Class<*>): String {
    val name = clazz.simpleName.ifEmpty { clazz.name.substringAfterLast('.') }
    return if (name.length <= 23) name else name.substring(0, 23)
}

/**
 * Debug line under the logger's tag. The message is built only while LogUtils.debug is on.
 */
inline fun RDLogger.debug(message: () -> Any?) {
    if (LogUtils.debug) {
        Log.d(loggerTAG, message()?.toString() ?: "null")
    }
}

fun RDLogger.debug(message: Any?) {
    if (LogUtils.debug) {
        Log.d(loggerTAG, message?.toString() ?: "null")
    }
}
