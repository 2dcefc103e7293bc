/*
 * Default values for null receivers, plus a rounding helper.
 */
package com.dalretec.doctor.utils.kt

import java.math.BigDecimal
import java.util.Collections.emptyList

inline fun List<Any>?.empty(): List<Any> = emptyList()

/**
 * Rounds half up to two places, then toInt drops the fraction: 2.675 becomes 2.68, then 2.
 */
fun Double.roundTo2DecimalPlaces(): Int =
    if (this == 0.0) 0 else BigDecimal(this.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toInt()

inline fun Byte?.empty(): Byte = 0

inline fun Double?.empty(): Double = 0.0

inline fun Float?.empty(): Float = 0.0F

inline fun Int?.empty(): Int = -1

inline fun Long?.empty(): Long = 0L

inline fun String?.empty(): String = ""
