/*
 * Callback contract for the offer redemption choice flow: launch of the post-choice loading
 * screen, and delivery of the chosen opaque parameters.
 */
package com.eldevan.mountainview.air.protection.offers.offerchoice

interface OfferRedemptionChoiceCoordinator {
    fun onPostOfferChoiceLoadingActivityLaunched()
    fun onOfferRedemptionChoiceComplete(opaqueParameters: String)

    companion object {
        const val OPAQUE_PARAMETERS_KEY = "opaqueParameters"
    }
}
