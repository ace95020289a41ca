/*
 * Adapts a Kotlin boolean function into an RxJava Predicate, passing each tested value straight to
 * it.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import io.reactivex.functions.Predicate

class HomesListViewModelDelegateRestartSearchPredicate(
    private val function: (it: Any?) -> Boolean,
) : Predicate<Any?> {
    override fun test(t: Any): Boolean = function(t)
}
