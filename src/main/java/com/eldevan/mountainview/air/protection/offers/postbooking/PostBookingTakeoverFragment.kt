/*
 * Displays the post-booking protection offer and turns each view-model effect into tracking plus,
 * where needed, a coordinator call or dismissal. The view model, coordinator and tracker are
 * scoped injections, and the dialog closes at once in onCreate when the scope is invalid. Swipe
 * and decline set a flag before dismissing, so onDismiss logs a plain dismissal only when the
 * dialog closed some other way and the state had finished loading.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking

import android.content.DialogInterface
import android.os.Bundle

import com.eldevan.air.protection.offers.takeover.postbooking.Effect
import com.eldevan.air.protection.offers.takeover.postbooking.OneSwipeTakeoverViewModel
import com.eldevan.air.protection.offers.takeover.postbooking.PostBookingOfferTracker
import com.eldevan.air.protection.offers.takeover.postbooking.PostBookingTakeoverCoordinator
import com.eldevan.air.protection.offers.takeover.postbooking.State
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class PostBookingTakeoverFragment :
    com.eldevan.air.protection.offers.takeover.postbooking.PostBookingTakeoverFragment() {

    override val viewModel by unsafeInjectScoped<OneSwipeTakeoverViewModel>()
    private val coordinator by unsafeInjectScoped<PostBookingTakeoverCoordinator>()
    private val tracker by unsafeInjectScoped<PostBookingOfferTracker>()

    /**
     * Set only by the swipe and decline branches; onDismiss reads it to avoid logging a second,
     * dismissal event for those exits.
     */
    private var userSwipedOrDeclined: Boolean = false

    override fun consume(effect: Effect) = when (effect) {
        is Effect.OfferViewed -> {
            tracker.trackPostBookingOfferViewed(effect.trackingProperties)
        }
        is Effect.LinkTapped -> {
            tracker.trackPostBookingOfferLinkTapped(effect.url)
            coordinator.onTakeoverLinkTapped(effect.url, effect.infoScreen)
        }
        is Effect.ButtonSwiped -> {
            // Must be set before dismiss(), because dismissing triggers onDismiss, which checks
            // this flag.
            userSwipedOrDeclined = true
            tracker.trackPostBookingOfferPurchaseStart(effect.trackingProperties)
            coordinator.startPostBookingPurchase(effect.acceptedChoice.id)
            dismiss()
        }
        is Effect.DeclineTapped -> {
            userSwipedOrDeclined = true
            tracker.trackPostBookingOfferDeclined(effect.trackingProperties)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing else runs after dismiss() here, but onDismiss can still fire; with no flag set,
        // it will try to track.
        if (isScopeInvalid()) {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!userSwipedOrDeclined) {
            // Any state other than Loaded, such as closing before data arrived, yields null, and
            // no dismissal is tracked.
            val state = viewModel.state.value as? State.Loaded
            if (state != null) {
                tracker.trackPostBookingOfferDismissed(state.trackingProperties)
            }
        }
    }
}
