/*
 * Lets a previous-and-latest lambda serve as an untyped RxJava 1 Func2.
 */
package com.eldevan.mountainview.extensions

import rx.functions.Func2

class WithPreviousFunc2(val function: WithPreviousLambda) : Func2<Any?, Any?, Any?> {
    override fun call(t1: Any?, t2: Any?): Any? {
        // The first argument must be a PreviousAndLatest, or this cast throws.
        @Suppress("UNCHECKED_CAST")
        return function(t1 as PreviousAndLatest<Any?>, t2)
    }
}
