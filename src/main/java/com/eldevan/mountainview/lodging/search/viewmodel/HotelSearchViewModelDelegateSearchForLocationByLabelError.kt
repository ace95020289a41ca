/*
 * Failure callback for a label lookup: wraps the thrown error in a Failed step bound to the
 * delegate.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

class HotelSearchViewModelDelegateSearchForLocationByLabelError(
    private val delegate: HotelSearchViewModelDelegate
) : Function1<Throwable, Any> {
    override fun invoke(error: Throwable) =
        HotelSearchViewModelDelegateSearchForLocationByLabelFailed(
            delegate, error
        )
}
