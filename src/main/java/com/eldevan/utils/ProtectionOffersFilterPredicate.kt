/*
 * Lets a Kotlin boolean lambda be passed where RxJava expects a Predicate.
 */
package com.eldevan.utils

import io.reactivex.functions.Predicate

class ProtectionOffersFilterPredicate<T : Any>(val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function(t)
    }
}
