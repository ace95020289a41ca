/*
 * Drives the deny-schedule-change flow by turning raw ids or booking itineraries into Itinerary.Id
 * values and passing each call on to a DenyScheduleChangeNavigator. The static get factory builds
 * a new Koin scope of type Scopes.scheduleChange and declares the itinerary id in it. It then
 * resolves the coordinator from that scope, passing the activity as a parameter, so the navigator
 * and other scoped objects share that id.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange

import android.app.Activity
import com.eldevan.air.models.Itinerary
import com.eldevan.mountainview.air.selfserve.missedconnection.itineraryIdQualifier
import com.eldevan.mountainview.koin.Scopes
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf
import java.util.UUID

class DenyScheduleChangeCoordinatorImpl(private val navigator: DenyScheduleChangeNavigator) : DenyScheduleChangeCoordinator {
    companion object : KoinComponent {
        @JvmStatic
        fun get(activity: Activity, itineraryId: String): DenyScheduleChangeCoordinator {
            // A random UUID is used as the scope id, so each call to get creates a separate scope
            // rather than reusing one from an earlier launch.
            val scheduleChangeScope = getKoin().createScope(UUID.randomUUID().toString(), Scopes.scheduleChange)
            // The itinerary id is made available to the scope's definitions under its qualifier
            scheduleChangeScope.declare(Itinerary.Id(itineraryId), itineraryIdQualifier)
            // The activity goes in through parametersOf, so definitions in the scope that need it,
            // such as an Android navigator, can receive it when the coordinator is built.
            return scheduleChangeScope.get { parametersOf(activity) }
        }
    }

    /**
     * Only the id of the booking itinerary is used here. It is converted into the air model's
     * Itinerary.Id before the landing screen opens.
     */
    override fun start(itinerary: com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary) {
        navigator.openLanding(Itinerary.Id(itinerary.id))
    }

    override fun openTripDetails(itineraryID: Itinerary.Id) {
        navigator.openTripDetails(itineraryID)
    }

    override fun openDatePicker(itineraryID: Itinerary.Id) {
        navigator.openDatePicker(itineraryID)
    }

    /**
     * The success callbacks receive plain strings and wrap the itinerary id themselves. The PNR is
     * passed through unchanged.
     */
    override fun onScheduleChangeSubmitSuccessful(pnr: String, itineraryID: String) {
        navigator.openScheduleChangeRequested(pnr, Itinerary.Id(itineraryID))
    }

    override fun onScheduleChangeAcceptSuccessful(pnr: String, itineraryID: String) {
        navigator.openScheduleAcceptSuccessful(pnr, Itinerary.Id(itineraryID))
    }

    override fun referToAirline(itinerary: com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary) {
        navigator.referToAirline(itinerary)
    }
}
