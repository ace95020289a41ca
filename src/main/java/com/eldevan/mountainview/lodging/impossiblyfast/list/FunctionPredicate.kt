package com.eldevan.mountainview.lodging.impossiblyfast.list

import io.reactivex.functions.Predicate

class FunctionPredicate(private val function: Function1<*, *>, private val classId: Int) : Predicate<Any> {
    // Every variant forwards the value to [function] and reads its result as a Boolean.
    @Suppress("UNCHECKED_CAST")
    override fun test(p0: Any): Boolean {
        val predicate = function as Function1<Any?, Any?>
        return when (classId) {
            // A null or non-Boolean result throws instead of being treated as false.
            0 -> predicate.invoke(p0) as Boolean
            else -> predicate.invoke(p0) as Boolean
        }
    }
}
