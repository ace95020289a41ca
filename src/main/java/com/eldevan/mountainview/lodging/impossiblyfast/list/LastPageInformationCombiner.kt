/*
 * Adapts a two-argument function as an RxJava BiFunction that combines a LastPageInformation with
 * a second value into a new LastPageInformation.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import io.reactivex.functions.BiFunction

class LastPageInformationCombiner(private val function: Function2<*, *, *>) : BiFunction<Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any, p1: Any): Any {
        val information = p0 as LastPageInformation
        return (function as Function2<Any?, Any?, Any?>).invoke(information, p1) as LastPageInformation
    }
}
