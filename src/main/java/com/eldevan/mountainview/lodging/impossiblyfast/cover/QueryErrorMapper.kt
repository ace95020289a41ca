/*
 * Turns a query's Throwable into a QueryErrorChange, passing the error first and the delegate
 * second.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

internal class QueryErrorMapper(private val delegate: LodgingCoverViewModelDelegate) : (Throwable) -> Any {
    override fun invoke(error: Throwable): Any = QueryErrorChange(error, delegate)
}
