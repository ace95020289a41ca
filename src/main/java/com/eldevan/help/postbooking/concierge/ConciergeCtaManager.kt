/*
 * Builds the display state for the concierge CTA in the hotel or flight funnel, and relays
 * scroll-direction events. getConciergeState reads the user's current experiments to decide
 * visibility and builds a concierge contact link for the funnel. It then lets the caller turn that
 * link into the click handler stored in the returned ConciergeCtaState. Scroll directions are
 * pushed into scrollEventsSubject and observed through scrollEvents.
 */
package com.eldevan.help.postbooking.concierge

import com.eldevan.experiments.userExperimentProvider
import com.eldevan.help.ContactConciergeFlowRequest
import com.eldevan.remote_ui.core.models.RemoteUILink

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ConciergeCtaManager {
    val scrollEventsSubject: PublishSubject<ConciergeCtaScrollDirection> =
        PublishSubject.create()
    /**
     * distinctUntilChanged drops repeated directions, so Up, Up, Down reaches subscribers as Up,
     * Down. A PublishSubject replays nothing, so late subscribers miss earlier events.
     */
    val scrollEvents: Observable<ConciergeCtaScrollDirection> =
        scrollEventsSubject.distinctUntilChanged()

    fun getConciergeState(
        flow: ConciergeCtaFlow,
        source: String,
        onConciergeCtaClicked: (link: RemoteUILink) -> () -> Unit
    ): ConciergeCtaState {
        // The CTA is shown when the user is assigned any known variant of the funnel's feature flag.
        val isVisible = when (flow) {
            ConciergeCtaFlow.Hotels -> {
                // If no experiments are loaded or the flag is not assigned, feature is null. The
                // variant find below then matches nothing, so the CTA is hidden.
                val userExperiments = userExperimentProvider.currentValue.orNull
                val feature = userExperiments?.featureFlags?.find {
                    it.name == ConciergeCtaExperiments.PersistentConciergeCTAsHotelsFunnel.name
                }
                ConciergeCtaExperiments.PersistentConciergeCTAsHotelsFunnel.Variant.values()
                    .find { it.variantName == feature?.variant } != null
            }

            ConciergeCtaFlow.Flights -> {
                val userExperiments = userExperimentProvider.currentValue.orNull
                val feature = userExperiments?.featureFlags?.find {
                    it.name == ConciergeCtaExperiments.PersistentConciergeCTAsFlightsFunnel.name
                }
                ConciergeCtaExperiments.PersistentConciergeCTAsFlightsFunnel.Variant.values()
                    .find { it.variantName == feature?.variant } != null
            }
        }
        // Each funnel maps to a fixed contact-flow string, which is passed into the request that
        // builds the link.
        val contactFlow = when (flow) {
            ConciergeCtaFlow.Hotels -> "HotelList"
            ConciergeCtaFlow.Flights -> "AirFlightList"
        }
        val link = ContactConciergeFlowRequest(
            contactFlow,
            null,
            source
        ).buildLink()

        // The caller's factory is invoked once per call with the built link. The handler it
        // returns is what a click runs.
        val onCtaClicked = onConciergeCtaClicked(link)

        return ConciergeCtaState(
            onConciergeCtaClicked = onCtaClicked,
            isVisible = isVisible
        )
    }
}
