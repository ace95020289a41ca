/*
 * Turns a load error into a FareDetailLoadFailure update bound to the delegate.
 */
package com.eldevan.air.search.faredetail

class FareDetailLoadErrorMapper(private val delegate: FareDetailViewModelDelegate) : (Throwable) -> Any {

    override fun invoke(e: Throwable): Any {
        return FareDetailLoadFailure(delegate, e)
    }

}
