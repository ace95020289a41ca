/*
 * Adapts a two-argument function into a Comparator, reading its numeric result as an Int ordering.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

class FunctionComparator(private val function: Function2<*, *, *>) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(p0: Any?, p1: Any?): Int =
        ((function as Function2<Any?, Any?, Any?>).invoke(p0, p1) as Number).toInt()
}
