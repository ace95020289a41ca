/*
 * Views a SparseArray's values as a sequence that can be iterated only once.
 */
package com.eldevan.androidktx

import android.util.SparseArray
import androidx.core.util.valueIterator

fun <T> Iterator<T>.asSequence(): Sequence<T> = object : Sequence<T> {
    override fun iterator(): Iterator<T> = this@asSequence
}.constrainOnce()

inline fun <T> SparseArray<T>.asSequence(): Sequence<T> = valueIterator().asSequence()
