/*
 * Adapts the delegate's onAnyLocationFieldClicked into a plain function value, forwarding each
 * clicked ExposedSearchCarsTabLocationFieldType to the delegate unchanged.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabLocationFieldType

class MapStateOnAnyLocationFieldClicked(
    private val receiver: ExposedSearchViewModelDelegate,
) : (ExposedSearchCarsTabLocationFieldType) -> Unit {
    override fun invoke(fieldType: ExposedSearchCarsTabLocationFieldType) {
        receiver.onAnyLocationFieldClicked(fieldType)
    }
}
