/*
 * Adapts a Kotlin function to the RxJava Function interface so it can be given to Rx operators,
 * and classId picks the result type the cast names.
 */
package com.eldevan.helpcenter.views

import com.eldevan.mountainview.air.book.steps.purchase.PurchaseResult
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

// Invokes the wrapped function and casts its result according to the class id.
@Suppress("UNCHECKED_CAST")
class ClassIdFunction<T, R>(
    private val function: (T) -> R,
    private val classId: Int,
) : Function<T, R> {
    override fun apply(t: T): R {
        // Ids 0, 3 and any unlisted id all take the Function1 path, so only 1 and 2 name other
        // result types.
        return when (classId) {
            0 -> (function as (T) -> Function1<*, *>)(t) as R
            1 -> (function as (T) -> ObservableSource<*>)(t) as R
            2 -> (function as (T) -> PurchaseResult)(t) as R
            3 -> (function as (T) -> Function1<*, *>)(t) as R
            else -> (function as (T) -> Function1<*, *>)(t) as R
        }
    }
}
