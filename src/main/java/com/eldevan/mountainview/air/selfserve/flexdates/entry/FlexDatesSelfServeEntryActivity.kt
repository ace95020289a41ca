/*
 * Entry screen of the flex-dates flow. It takes its view model, coordinator and tracker from the
 * flow's scope and turns view-model effects into navigation through the coordinator's navigator.
 * For a rebooking tap, it first records forward tracking info under the flow's uuid, then
 * navigates. After creation it closes itself if the scope is invalid.
 */
package com.eldevan.mountainview.air.selfserve.flexdates.entry

import android.os.Bundle

import com.eldevan.mountainview.air.selfserve.flexdates.FlexDatesSelfServeCoordinator
import com.eldevan.mountainview.air.selfserve.flexdates.FlexDatesSelfServeTracker
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.selfserve.flexdates.Effect
import com.eldevan.selfserve.flexdates.FlexDatesSelfServeEntryActivity as BaseFlexDatesSelfServeEntryActivity
import com.eldevan.selfserve.flexdates.FlexDatesSelfServeEntryViewModel
import com.eldevan.tracking.event.trackable

class FlexDatesSelfServeEntryActivity : BaseFlexDatesSelfServeEntryActivity() {
    override val viewModel: FlexDatesSelfServeEntryViewModel by unsafeInjectScoped()
    private val coordinator: FlexDatesSelfServeCoordinator by unsafeInjectScoped()
    private val tracker: FlexDatesSelfServeTracker by unsafeInjectScoped()
    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.OnFlightDetailsTapped -> {
                coordinator.navigator.navigateToFlightDetails()
            }
            is Effect.OnChangeMyFlightTapped -> {
                with(tracker) {
                    // Stored before navigating, so the info is already in the store when the
                    // rebooking flow starts.
                    forwardTrackingStore.putForwardTrackingInfo(
                        uuid,
                        parentUuid,
                        "com.eldevan.mountainview.air.selfserve.flexdates.REBOOKING_FLOW",
                        trackable {
                            // Marks the tracked rebooking entry as coming from this flow.
                            put("chfar_exercise_flow", true)
                        }
                    )
                }
                coordinator.navigator.navigateToRebookingFlow(effect.route, effect.isOneWay, effect.isCartFlow)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // super.onCreate has already run. finish() only schedules the close, and the method goes
        // on past this check.
        if (isScopeInvalid()) {
            finish()
        }
    }
}
