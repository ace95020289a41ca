/*
 * RxJava Predicate whose test simply returns the wrapped function's result for the value.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import io.reactivex.functions.Predicate

class HomesListViewModelDelegateUserLoggedInPredicate(
    private val function: (it: Any?) -> Boolean,
) : Predicate<Any?> {
    override fun test(t: Any): Boolean = function(t)
}
