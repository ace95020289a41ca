/*
 * Clears the search by sending an empty query to the delegate.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

internal class OnClearQuery(
    private val receiver: HotelSearchViewModelDelegate
) : () -> Unit {
    override fun invoke() {
        receiver.onChangeQuery("")
    }
}
