/*
 * Hosts the flight-list screen of the missed-connection rebooking flow on top of a shared base
 * activity. It supplies that base with a view model, and gets a coordinator and a tracker from the
 * screen's navigation scope. It takes the dialog factory from Koin's root scope instead. Effects
 * given to consume are routed either to the tracker for analytics or to the coordinator for
 * navigation. The screen handles cancel itself by returning a result and closing.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.flightlist

import android.app.Activity
import android.os.Bundle
import com.eldevan.air.missedconnectionrebook.flightlist.Effect
import com.eldevan.air.missedconnectionrebook.flightlist.FlightsFilterType
import com.eldevan.air.missedconnectionrebook.flightlist.RebookingFlightListViewModel
import com.eldevan.mountainview.air.selfserve.missedconnection.tracking.Tracking
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.event.Trackable
import org.koin.android.ext.android.getKoin

internal class RebookingFlightListActivity : com.eldevan.air.missedconnectionrebook.flightlist.RebookingFlightListActivity() {

    /**
     * Overrides the base class's view model and resolves it from the navigation scope the first
     * time it is read.
     */
    override val viewModel: RebookingFlightListViewModel by unsafeInjectScoped()

    private val coordinator: RebookingFlightListCoordinator by unsafeInjectScoped()

    private val tracker: Tracker by unsafeInjectScoped()

    /**
     * Resolved from the root scope, so it does not depend on the screen's navigation scope being
     * valid.
     */
    override val runningBunnyFactory: RunningBunnyDialogFactory by lazy { getKoin().rootScope.get<RunningBunnyDialogFactory>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The scoped properties above need a live scope, so a screen recreated without one is
        // closed.
        if (isScopeInvalid()) {
            finish()
        }
    }

    override fun onErrorModal(primaryButton: String, secondaryButton: String) {
        // The screen name is fixed; the base class supplies the button labels.
        tracker.errorModalPresented(
            Tracking.ModalTrackingState(
                "rebooking_connection_flight_list",
                primaryButton,
                secondaryButton,
            ),
        )
    }

    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.FlightListViewed ->
                tracker.viewedFlightList(
                    filter = effect.filter,
                    trackingProperties = effect.trackingProperties,
                )
            is Effect.ContactSupportTapped ->
                coordinator.onGetHelp(itineraryId = effect.itineraryId)
            is Effect.FlightSelected ->
                coordinator.onFlightSelected()
            // This effect is matched by value, not with is, so it is a single object; the caller
            // receives RESULT_OK even though the user cancelled.
            Effect.CancelTapped -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Implemented elsewhere and resolved from the navigation scope through the tracker property.
     */
    interface Tracker {
        fun viewedFlightList(
            filter: FlightsFilterType,
            trackingProperties: Trackable?,
        )

        fun errorModalPresented(trackingState: Tracking.ModalTrackingState)
    }
}
