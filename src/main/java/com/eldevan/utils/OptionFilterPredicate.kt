/*
 * Adapts a boolean lambda to an RxJava Predicate, keeping the wrapped function private.
 */
package com.eldevan.utils

import io.reactivex.functions.Predicate

class OptionFilterPredicate<T : Any>(private val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function(t)
    }
}
