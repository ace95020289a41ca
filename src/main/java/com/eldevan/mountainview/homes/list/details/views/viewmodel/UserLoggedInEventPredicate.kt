/*
 * Adapts a Kotlin (T) -> Boolean lambda to an RxJava Predicate for filtering a stream.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import io.reactivex.functions.Predicate

class UserLoggedInEventPredicate<T>(private val condition: (T) -> Boolean) : Predicate<T> {
    override fun test(p0: T & Any): Boolean {
        return condition.invoke(p0)
    }
}
