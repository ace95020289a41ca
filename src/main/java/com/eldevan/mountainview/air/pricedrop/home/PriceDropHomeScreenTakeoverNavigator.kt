/*
 * Launches the price-drop info screen for an offer from the host activity.
 */
package com.eldevan.mountainview.air.pricedrop.home

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.intel.pricedrop.PriceDropOfferTarget
import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.mountainview.air.pricedrop.PriceDropLaunchCoordinator

class PriceDropHomeScreenTakeoverNavigator(
    private val contextId: String,
    private val activity: AppCompatActivity,
) {

    /**
     * Passes HomeScreenTakeover as the offer target so that the launch is attributed to this
     * takeover.
     */
    fun openPriceDropMoreInfo(offer: AirPriceDropOffer) {
        PriceDropLaunchCoordinator.startPriceDropInfo(
            activity,
            offer,
            PriceDropOfferTarget.HomeScreenTakeover
        )
    }
}
