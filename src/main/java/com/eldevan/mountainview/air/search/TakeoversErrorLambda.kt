package com.eldevan.mountainview.air.search

/**
 * Maps any throwable to an empty list, matching TakeoversLambda's non-success result.
 */
object TakeoversErrorLambda : Function1<Throwable, List<*>> {

    // Errors yield no takeovers
    override fun invoke(throwable: Throwable) = emptyList<Nothing>()
}
