/*
 * A no-argument function value that forwards each call to the delegate's onSelectHotelsDatesField.
 */
package com.eldevan.launch.singlePageLaunch.search

class MapStateOnSelectHotelsDatesField(
    private val receiver: ExposedSearchViewModelDelegate,
) : () -> Unit {
    override fun invoke() {
        receiver.onSelectHotelsDatesField()
    }
}
