/*
 * Short-lived activity that tells the shop-flights coordinator the post-offer-choice loading
 * screen has launched, and closes itself when its scope is invalid or it pauses.
 */
package com.eldevan.mountainview.air.protection.offers.offerchoice

import android.os.Bundle
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.flight.search.ShopFlightsCoordinator
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid

class PostOfferChoiceLoadingActivity : HopperCoreActivity() {
    private val coordinator: ShopFlightsCoordinator by injectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns before the coordinator delegate is first read, so an invalid scope is never used
        // for injection.
        if (isScopeInvalid()) {
            finish()
            return
        }

        coordinator.onPostOfferChoiceLoadingActivityLaunched()
    }

    override fun onPause() {
        super.onPause()
        // Finishing on every pause means the activity does not stay behind once another screen
        // covers it.
        finish()
    }
}
