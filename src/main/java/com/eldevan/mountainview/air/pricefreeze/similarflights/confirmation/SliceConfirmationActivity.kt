/*
 * Screen that confirms a chosen flight slice during a frozen-flight change, reusing the generic
 * confirmation activity with a Unit payload. Its view model, coordinator and tracker come from
 * scoped injection, and its banner slots get empty implementations. Only a ConfirmationSelected
 * effect does anything: it tracks the selection, tells the coordinator which direction was
 * confirmed, then closes the screen. Every other listed effect is ignored.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights.confirmation

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.pricefreeze.frozen.FrozenFlightChangeCoordinator
import com.eldevan.air.search.confirmation.Effect
import com.eldevan.air.search.confirmation.SliceConfirmationViewModel
import com.eldevan.hopper_ui.views.banners.BannersCoordinator
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.hopper_ui.views.banners.BannersViewModel
import com.eldevan.hopper_ui.views.banners.EmptyBannersCoordinator
import com.eldevan.hopper_ui.views.banners.EmptyBannersTracker
import com.eldevan.hopper_ui.views.banners.EmptyBannersViewModel
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.event.Trackable

class SliceConfirmationActivity : com.eldevan.air.search.confirmation.SliceConfirmationActivity<Unit>() {

    private val coordinator: FrozenFlightChangeCoordinator by unsafeInjectScoped()
    private val tracker: Tracker by unsafeInjectScoped()

    override fun consume(effect: Effect<out Unit>) {
        when (effect) {
            is Effect.OnStart,
            is Effect.HeaderBannerTapped,
            is Effect.HeaderLinkClicked,
            is Effect.FareBrandTapped,
            is Effect.SelfTransferLinkClicked,
            is Effect.ViewedMixedBannerTakeover,
            is Effect.FreezeFlightClicked,
            is Effect.ViewedFreezeSliceConfirmation,
            is Effect.ShowExclusiveFares -> Unit
            is Effect.ConfirmationSelected -> {
                // Tracking runs first, so the selection is recorded before the coordinator reacts
                // and the activity finishes.
                tracker.trackSliceSelected(effect.sliceDirection, effect.trackingProperties)
                // Any direction other than Outbound is treated as the inbound slice.
                if (effect.sliceDirection == SliceDirection.Outbound) {
                    coordinator.onOutboundSliceConfirmed()
                } else {
                    coordinator.onInboundSliceConfirmed()
                }
                // The screen closes after each confirmation, so one launch handles a single
                // selection.
                finish()
            }
        }
    }

    override val viewModel: SliceConfirmationViewModel<Unit> by unsafeInjectScoped()

    /**
     * These lazy delegates fill the base activity's banner slots with empty implementations.
     */
    override val bannersViewModel: BannersViewModel by lazy { EmptyBannersViewModel }
    override val bannersCoordinator: BannersCoordinator by lazy { EmptyBannersCoordinator }
    override val bannersTracker: BannersTracker by lazy { EmptyBannersTracker }

    /**
     * Declared as a fun interface so it can be supplied as a lambda; FrozenFlightChangeTracker is
     * one implementation.
     */
    fun interface Tracker {
        fun trackSliceSelected(
            sliceDirection: SliceDirection,
            trackable: Trackable?
        )
    }
}
