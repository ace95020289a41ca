/*
 * Reacts to the effects the price freeze info view model emits, and reports screen events to an
 * injected tracker. A clicked link goes to the coordinator. Acknowledging is tracked, passed to
 * the coordinator and closes the dialog. Loaded trip and offer details and a cancelled dialog are
 * only tracked.
 */
package com.eldevan.mountainview.air.pricefreeze.info

import android.content.DialogInterface
import com.eldevan.air.pricefreeze.info.Effect
import com.eldevan.air.pricefreeze.info.PriceFreezeInfoViewModel
import com.eldevan.ktx.exhaustive
import com.eldevan.navigation.injectScoped
import com.eldevan.tracking.event.Trackable

internal class PriceFreezeInfoFragment : com.eldevan.air.pricefreeze.info.PriceFreezeInfoFragment() {

    override val viewModel: PriceFreezeInfoViewModel by injectScoped()
    private val coordinator: PriceFreezeInfoCoordinator by injectScoped()
    private val tracker: Tracker by injectScoped()

    override fun consume(effect: Effect) {
        // The base class handles the effect before the screen-specific reaction below.
        super.consume(effect)
        // The when is used as an expression via exhaustive, so every Effect type needs a branch
        // here.
        when (effect) {
            is Effect.LinkClicked -> coordinator.showWebPage(effect.url)
            is Effect.Acknowledge -> {
                // The event is tracked before the coordinator moves on and the dialog is
                // dismissed.
                tracker.onOfferDetailsAcknowledged()
                coordinator.onOfferDetailsAcknowledged()
                dismiss()
            }
            is Effect.TripAndOfferDetailsLoaded -> tracker.onTripAndOfferDetailsLoaded(effect.trackingProperties)
        }.exhaustive
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Android calls onCancel for back presses or outside touches, not for dismiss(), so
        // acknowledging never reports a cancel.
        tracker.onOfferDetailsCanceled()
    }

    interface Tracker {
        fun close()
        fun onTripAndOfferDetailsLoaded(properties: Trackable?)
        fun onOfferDetailsAcknowledged()
        fun onOfferDetailsCanceled()
    }
}
