package com.eldevan.mountainview.lodging.offerchoice

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverActivity
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment

/**
 * Cancelling closes the host activity unless it is a LodgingCoverActivity.
 */
class OfferRedemptionChoiceLoaderFragment : InitialLinkLoaderFragment() {

    override fun onCancel() {
        super.onCancel()
        // Inside LodgingCoverActivity only the loader is cancelled; any other host activity is
        // finished.
        if (activity !is LodgingCoverActivity) {
            activity?.finish()
        }
    }
}
