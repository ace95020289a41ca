/*
 * Turns a shopped trip into a multi-city record before handing it to the base manager. The
 * selections and the combined shop id are read from the shared MulticityShopManager.
 */
package com.eldevan.mountainview.air.shop.multicity.manager

import com.eldevan.air.search.ShoppedTrip
import com.eldevan.air.search.TripSelectionAndShoppedTripManagerImpl
import com.eldevan.air.search.models.getMulticityTripType

class MulticityTripSelectionAndShoppedTripManagerImpl(
    private val multicityShopManager: MulticityShopManager
) : TripSelectionAndShoppedTripManagerImpl() {

    override fun setShoppedTrip(shoppedTrip: ShoppedTrip) {
        with(multicityShopManager) {
            // Only Regular trips are accepted; any other kind fails this cast with
            // ClassCastException.
            val trip = (shoppedTrip as ShoppedTrip.Regular).trip
            val combinedShopId = combinedShopId
            val selections = selections
            // A synthetic trip takes its fare id from the first selection and an organic one from
            // the last; with no selections, first() or last() throws.
            val originalFareId = when (selections.getMulticityTripType(combinedShopId)) {
                ShoppedTrip.MultiCity.Type.SYNTHETIC -> selections.first().fareId
                ShoppedTrip.MultiCity.Type.ORGANIC -> selections.last().fareId
            }

            val multicityShopData = ShoppedTrip.MultiCity(
                trips = selections,
                combinedShopId = combinedShopId,
                trip = trip,
                fareId = originalFareId,
            )
            super.setShoppedTrip(multicityShopData)
        }
    }
}
