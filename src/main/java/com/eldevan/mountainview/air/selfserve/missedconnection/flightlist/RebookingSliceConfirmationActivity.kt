/*
 * Shows the rebooking version of the slice confirmation screen on top of
 * SliceConfirmationActivity. It takes its view model, a flight-list coordinator and a tracker from
 * the injection scope, and supplies empty banner objects. After creation it logs a view. When the
 * base class passes an effect to consume, a confirmed selection is logged and handed to the
 * coordinator, a fixed set of other effects is ignored, and any other effect throws.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.flightlist

import android.os.Bundle
import com.eldevan.air.search.confirmation.Effect
import com.eldevan.air.search.confirmation.SliceConfirmationActivity
import com.eldevan.hopper_ui.views.banners.BannersCoordinator
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.hopper_ui.views.banners.BannersViewModel
import com.eldevan.hopper_ui.views.banners.EmptyBannersCoordinator
import com.eldevan.hopper_ui.views.banners.EmptyBannersTracker
import com.eldevan.hopper_ui.views.banners.EmptyBannersViewModel
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import kotlin.NoWhenBranchMatchedException

class RebookingSliceConfirmationActivity : SliceConfirmationActivity<Unit>() {

    override val viewModel: RebookingSliceConfirmationViewModel by unsafeInjectScoped()
    /**
     * Each of the three banner members returns its Empty object, created lazily on first access.
     */
    override val bannersViewModel: BannersViewModel by lazy { EmptyBannersViewModel }
    override val bannersCoordinator: BannersCoordinator by lazy { EmptyBannersCoordinator }
    override val bannersTracker: BannersTracker by lazy { EmptyBannersTracker }
    private val coordinator: RebookingFlightListCoordinator by unsafeInjectScoped()
    private val tracker: RebookingSliceConfirmationActivity.Tracker by unsafeInjectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the injected scope is reported invalid, finish() closes the activity.
        if (isScopeInvalid()) {
            finish()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // This runs in onPostCreate, after the base class has finished its own creation steps.
        tracker.viewedRebookingSlice()
    }


    interface Tracker {
        fun viewedRebookingSlice()
        fun confirmedSlice()
    }

    override fun consume(effect: Effect<out Unit>) = with(effect) {
        when {
            this is Effect.ConfirmationSelected<*> -> {
                // The confirmation is logged before the coordinator is told, so tracking always
                // comes first.
                tracker.confirmedSlice()
                coordinator.onFlightConfirmed()
            }
            // These effects are accepted and deliberately produce no action.
            this is Effect.HeaderBannerTapped ||
            this is Effect.HeaderLinkClicked ||
            this is Effect.OnStart ||
            this == Effect.ViewedMixedBannerTakeover ||
            this is Effect.FareBrandTapped ||
            this is Effect.SelfTransferLinkClicked ||
            this == Effect.ShowExclusiveFares ||
            this is Effect.FreezeFlightClicked ||
            this is Effect.ViewedFreezeSliceConfirmation -> { /* No op */ }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
