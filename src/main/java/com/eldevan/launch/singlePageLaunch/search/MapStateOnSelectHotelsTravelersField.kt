/*
 * A no-argument function value that forwards each call straight to the delegate's
 * onSelectHotelsTravelersField.
 */
package com.eldevan.launch.singlePageLaunch.search

class MapStateOnSelectHotelsTravelersField(
    private val receiver: ExposedSearchViewModelDelegate,
) : () -> Unit {
    override fun invoke() {
        receiver.onSelectHotelsTravelersField()
    }
}
