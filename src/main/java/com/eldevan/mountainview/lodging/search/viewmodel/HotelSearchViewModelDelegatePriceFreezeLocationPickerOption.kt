/*
 * Invoked with no arguments, it queues the price-freeze picker click handler on the delegate for
 * later processing.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

class HotelSearchViewModelDelegatePriceFreezeLocationPickerOption(
    private val delegate: HotelSearchViewModelDelegate
) : Function0<Unit> {
    override fun invoke() {
        delegate.enqueue(HotelSearchViewModelDelegatePriceFreezeLocationPickerOptionClick(delegate))
    }
}
