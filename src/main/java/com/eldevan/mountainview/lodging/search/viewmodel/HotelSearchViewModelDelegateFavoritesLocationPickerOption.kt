/*
 * Invoked with no arguments, it queues a favorites-picker click handler on the delegate instead of
 * acting immediately.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

class HotelSearchViewModelDelegateFavoritesLocationPickerOption(
    private val delegate: HotelSearchViewModelDelegate
) : Function0<Unit> {
    override fun invoke() {
        delegate.enqueue(HotelSearchViewModelDelegateFavoritesLocationPickerOptionClick(delegate))
    }
}
