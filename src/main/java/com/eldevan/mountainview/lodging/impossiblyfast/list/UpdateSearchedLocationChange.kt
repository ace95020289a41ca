/*
 * Passes newly searched coordinates to the delegate's selectedLocationManager and returns
 * InnerState unchanged with no effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.location.Coordinates
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option

internal class UpdateSearchedLocationChange(
    private val coordinates: Option<Coordinates>,
    private val delegate: LodgingListViewModelDelegate
) : (InnerState) -> Change<InnerState, LodgingListView.Effect> {
    override fun invoke(state: InnerState) = state.also {
        // When the Option holds no value, nothing is set, and this reducer does not clear any
        // coordinates the manager already has.
        coordinates.value?.run(delegate.selectedLocationManager::setSearchedCoordinates)
    }.run(delegate::asChange)
}
