/*
 * Forwards each index, unchanged, to the delegate's onSelectMultiCityDeparture, exposed as an
 * (Int) -> Unit.
 */
package com.eldevan.launch.singlePageLaunch.search

class MapStateOnSelectMultiCityDeparture(
    private val receiver: ExposedSearchViewModelDelegate,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        receiver.onSelectMultiCityDeparture(index)
    }
}
