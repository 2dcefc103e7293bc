package com.dalretec.doctor.utils.kt

interface RDLogger {
    /**
     * The tag comes from the implementing object's runtime class, not from RDLogger.
     */
    val loggerTAG: String
        get() = toLoggerTag(javaClass)
}
