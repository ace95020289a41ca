/*
 * Callbacks for an offer redemption-choice flow: the JSON choice, a loading-activity launch, and
 * completion with an optional URL.
 */
package com.eldevan.wallet.views.offerchoice

import com.google.gson.JsonObject
import com.eldevan.tracking.event.DefaultTrackable

interface OfferRedemptionChoiceCoordinator {

  fun onOfferRedemptionChoiceReady(offerChoice: JsonObject)

  fun onPostOfferChoiceLoadingActivityLaunched()

  fun onOfferRedemptionChoiceComplete(url: String?, trackable: DefaultTrackable)

}
