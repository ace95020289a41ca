/*
 * Connects the shared upgrade-fare takeover to this app's slice picking. Its view model, tracker
 * and coordinator are injected lazily from the fragment's scope, and onCreate dismisses the
 * takeover when that scope is invalid. Each effect is tracked. The two tap effects then send
 * either the upgraded or the original slice selection to the coordinator for confirmation and
 * close the takeover.
 */
package com.eldevan.mountainview.air.shop.upgradetakeover

import android.os.Bundle
import com.eldevan.air.search.coordinator.CoordinatorSliceSelectionIntention
import com.eldevan.air.search.upgradetakeover.Effect
import com.eldevan.air.search.upgradetakeover.UpdateFareSelectionViewModel
import com.eldevan.air.search.upgradetakeover.UpgradeFareSelectionTakeoverFragment.Tracker
import com.eldevan.hopper_ui.views.takeover.ButtonChoice
import com.eldevan.mountainview.flight.search.SlicePickerCoordinator
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

internal class UpgradeFareSelectionTakeoverFragment :
    com.eldevan.air.search.upgradetakeover.UpgradeFareSelectionTakeoverFragment() {

    override val viewModel: UpdateFareSelectionViewModel by unsafeInjectScoped()
    private val tracker by unsafeInjectScoped<Tracker>()
    private val coordinator by unsafeInjectScoped<SlicePickerCoordinator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dismisses at once when the scope is invalid, since every injected member here resolves
        // from that scope.
        if (isScopeInvalid()) dismiss()
    }

    override fun consume(effect: Effect) =
        when (effect) {
            is Effect.TakeoverViewed -> with(effect) {
                tracker.tackOnViewTakeover(trackingProperties, primaryButton, secondaryButton)
            }
            is Effect.UpgradeFareTapped -> with(effect) {
                tracker.trackOnTappedTakeoverChoice(ButtonChoice.PrimaryCta, trackingProperties)
                coordinator.sliceSelected(CoordinatorSliceSelectionIntention.OpenSliceConfirmation(upgradedSliceSelection))
                // Dismissal follows the coordinator call, so the selection is handed off before
                // the takeover closes.
                dismiss()
            }
            is Effect.KeepFareTapped -> with(effect) {
                tracker.trackOnTappedTakeoverChoice(ButtonChoice.SecondaryCta, trackingProperties)
                coordinator.sliceSelected(CoordinatorSliceSelectionIntention.OpenSliceConfirmation(sliceSelection))
                dismiss()
            }
        }
}
