/*
 * Lets one Kotlin lambda serve as both an RxJava Function and, by casting its result to Boolean, a
 * Predicate.
 */
package com.eldevan.mountainview.push.hopper

import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class FunctionPredicateAdapter<T>(private val function: (T) -> Any?) : Function<T, Any?>, Predicate<T> {

    override fun apply(t: T & Any): Any? = function.invoke(t)
    override fun test(t: T & Any): Boolean = function.invoke(t) as Boolean
}
