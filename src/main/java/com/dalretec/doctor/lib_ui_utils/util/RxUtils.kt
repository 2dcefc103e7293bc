/*
 * Adds Intent building and Kotlin-lambda forms of RxJava 2 zip and combineLatest. Each zip,
 * zipWith and combineLatest wraps its two-argument lambda in a BiFunction and hands it to the
 * matching RxJava operator for Observable, Single, Flowable or Maybe, so callers pass plain Kotlin
 * lambdas.
 */
package com.dalretec.doctor.lib_ui_utils.util

import android.content.Intent
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * Sets the action and puts each extra through the putExtra overload that matches its runtime type,
 * then returns the same receiver; a value of any other type, such as a Char, is skipped.
 */
fun Intent.build(action: String, vararg extras: Pair<String, Any>): Intent {
    setAction(action)
    extras.forEach {
        // The casts pick the overload: Pair("id", 5) takes the Int branch and calls
        // putExtra(String, Int).
        when (it.second) {
            is String -> putExtra(it.first, it.second as String)
            is Int -> putExtra(it.first, it.second as Int)
            is Boolean -> putExtra(it.first, it.second as Boolean)
            is Long -> putExtra(it.first, it.second as Long)
            is Float -> putExtra(it.first, it.second as Float)
            is Double -> putExtra(it.first, it.second as Double)
            is Short -> putExtra(it.first, it.second as Short)
            is Byte -> putExtra(it.first, it.second as Byte)
        }
    }
    return this
}

/**
 * Pairs items by position and stops at the shorter source: a, b, c with 1, 2 gives combiner(a, 1)
 * and combiner(b, 2).
 */
inline fun <T1 : Any, T2 : Any, R : Any> zip(
    o1: Observable<T1>, o2: Observable<T2>,
    crossinline combiner: (T1, T2) -> R
): Observable<R> = Observable.zip(o1, o2, BiFunction<T1, T2, R> { t1, t2 -> combiner(t1, t2) })

inline fun <T1 : Any, T2 : Any, R : Any> Observable<T1>.zipWith(
    o1: Observable<T2>, crossinline combiner: (T1, T2) -> R
): Observable<R> = zipWith(o1, BiFunction<T1, T2, R> { t1, t2 -> combiner(t1, t2) })

/**
 * Emits after each new item once both sources have emitted: a, then 1, then b gives (a, 1) and
 * then (b, 1).
 */
inline fun <T1, T2, R : Any> combineLatest(
    o1: Observable<T1>, o2: Observable<T2>,
    crossinline combiner: (T1, T2) -> R
): Observable<R> = Observable.combineLatest(o1, o2, BiFunction<T1, T2, R> { t1, t2 -> combiner(t1, t2) })

inline fun <T1 : Any, T2 : Any, R : Any> zip(
    o1: Single<T1>, o2: Single<T2>,
    crossinline combiner: (T1, T2) -> R
): Single<R> = Single.zip(o1, o2, BiFunction<T1, T2, R> { t1, t2 -> combiner(t1, t2) })

inline fun <T1 : Any, T2 : Any, R : Any> Single<T1>.zipWith(
    o1: Single<T2>, crossinline combiner: (T1, T2) -> R
): Single<R> = zipWith(o1, BiFunction<T1, T2, R>{ t1, t2 -> combiner(t1, t2) })

inline fun <T1 : Any, T2 : Any, R : Any> zip(
    o1: Flowable<T1>, o2: Flowable<T2>,
    crossinline combiner: (T1, T2) -> R
): Flowable<R> = Flowable.zip(o1, o2, BiFunction<T1, T2, R> { t1, t2 -> combiner(t1, t2) })

inline fun <T1 : Any, T2 : Any, R : Any> Flowable<T1>.zipWith(
    o1: Flowable<T2>, crossinline combiner: (T1, T2) -> R
): Flowable<R> = zipWith(o1, BiFunction<T1, T2, R>{ t1, t2 -> combiner(t1, t2) })

inline fun <T1, T2, R : Any> combineLatest(
    o1: Flowable<T1>, o2: Flowable<T2>,
    crossinline combiner: (T1, T2) -> R
): Flowable<R> = Flowable.combineLatest(o1, o2, BiFunction<T1, T2, R> { t1, t2 -> combiner(t1, t2) })

/**
 * If either Maybe completes empty, the result completes empty without calling combiner.
 */
inline fun <T1 : Any, T2 : Any, R : Any> zip(
    o1: Maybe<T1>, o2: Maybe<T2>,
    crossinline combiner: (T1, T2) -> R
): Maybe<R> = Maybe.zip(o1, o2, BiFunction<T1, T2, R> { t1, t2 -> combiner(t1, t2) })

inline fun <T1 : Any, T2 : Any, R : Any> Maybe<T1>.zipWith(
    o1: Maybe<T2>, crossinline combiner: (T1, T2) -> R
): Maybe<R> = zipWith(o1, BiFunction<T1, T2, R>{ t1, t2 -> combiner(t1, t2) })
