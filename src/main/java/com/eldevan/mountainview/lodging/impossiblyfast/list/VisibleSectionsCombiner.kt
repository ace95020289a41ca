/*
 * Adapts a two-argument function as an RxJava BiFunction that folds a value into a
 * VisibleSectionWithTrackingDetails; the first argument and the result must both have that type.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import io.reactivex.functions.BiFunction

class VisibleSectionsCombiner(private val function: Function2<*, *, *>) : BiFunction<Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any, p1: Any): Any {
        val details = p0 as VisibleSectionWithTrackingDetails
        return (function as Function2<Any?, Any?, Any?>).invoke(details, p1) as VisibleSectionWithTrackingDetails
    }
}
