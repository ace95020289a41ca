/*
 * Declares the secret gift screen's empty State and the one-off effects the view model emits:
 * falling back to hotel search, finishing, loading a URL with a redeem callback, and tracking a
 * redeem tap.
 */
package com.eldevan.mountainview.lodging.secretgift

import com.eldevan.tracking.event.Trackable

object SecretGiftView {
    object State

    sealed class Effect {
        data class FallBackToHotelsSearch(val trackable: Trackable?) : Effect()

        data class Finish(val trackable: Trackable?) : Effect()

        data class LoadUrl(
            val url: String,
            val trackable: Trackable?,
            val onRedeemVoucher: () -> Unit
        ) : Effect()

        data class TrackRedeemClicked(val trackable: Trackable?) : Effect()
    }
}
