package com.melveno.shared.extension

import android.util.LongSparseArray

/**
 * Keys and values of a LongSparseArray, in its key order.
 */
fun <T> LongSparseArray<T>.keyList(): List<Long> = (0 until size()).map { keyAt(it) }

fun <T> LongSparseArray<T>.valueList(): List<T> = (0 until size()).map { valueAt(it) }
