/*
 * Short-lived screen that tells the offer-choice coordinator it has started, checking the
 * navigation scope first so an invalid scope only closes the screen.
 */
package com.eldevan.mountainview.wallet.offerchoice

import android.os.Bundle
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator

/**
 * Notifies [OfferRedemptionChoiceCoordinator] once it is launched.
 *
 * [PostOfferChoiceLoadingActivity] is immediately finished from [onPause].
 */
class PostOfferChoiceLoadingActivity : HopperCoreActivity() {

    private val coordinator by unsafeInjectScoped<OfferRedemptionChoiceCoordinator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coordinator is only read in the else branch, so an invalid scope never reaches the
        // scoped injection.
        if (isScopeInvalid()) {
            finish()
        } else {
            coordinator.onPostOfferChoiceLoadingActivityLaunched()
        }
    }

    override fun onPause() {
        super.onPause()
        // Finishing on every pause keeps this screen from lingering once anything covers it.
        finish()
    }
}
