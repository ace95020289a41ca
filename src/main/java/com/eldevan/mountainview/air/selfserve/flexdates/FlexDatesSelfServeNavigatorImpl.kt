/*
 * Routes the flexible-dates self-serve screens to other activities and support chats, all for the
 * single itinerary held by this instance. Simple moves build an Intent and hand it to the activity
 * starter. Help and chat calls go to the wrapped self-serve navigator, through both explicit
 * overrides and class delegation. The rebooking path creates a fresh Koin scope and prepares the
 * search funnel context from the given route and a rebooking flow. It then records an air entry
 * event and opens the route report through that scope's navigator.
 */
package com.eldevan.mountainview.air.selfserve.flexdates

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.models.Route
import com.eldevan.air.models.TripFilter
import com.eldevan.air.search.models.RouteReportParameters
import com.eldevan.mountainview.activities.routefunnel.sliceselection.FlightDetailsActivity
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.mountainview.air.selfserve.flexdates.entry.FlexDatesSelfServeEntryActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.flight.search.AirEntryTracker
import com.eldevan.mountainview.flight.search.RebookingRouteReportCoordinator
import com.eldevan.mountainview.flight.search.SearchAirEntryTracker
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.context.RebookingSearchFunnelContextImpl
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.koin.AirScopes
import com.eldevan.navigation.ActivityStarter

import java.util.UUID

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * contextId is used only as the extra passed to the entry screen; itineraryId selects the trip for
 * flight details, the help chat and rebooking.
 */
class FlexDatesSelfServeNavigatorImpl(
    private val contextId: String,
    private val itineraryId: Itinerary.Id,
    private val activity: AppCompatActivity,
    private val activityStarter: ActivityStarter,
    private val selfServeNavigator: SelfServeNavigator
) : FlexDatesSelfServeNavigator, SelfServeNavigator by selfServeNavigator {

    /**
     * Launches the entry activity with the context id under the contextIdKey extra, so that key
     * string has to match the one the entry screen looks up.
     */
    override fun openFlexDatesSelfServeEntry() {
        activityStarter.startActivity(Intent(activity, FlexDatesSelfServeEntryActivity::class.java)
            .putExtra("contextIdKey", contextId), null)
    }

    /**
     * Looks up the itinerary by its raw id through getItinerary on each call and opens flight
     * details with a push transition.
     */
    override fun navigateToFlightDetails() {
        activityStarter.startActivity(
            FlightDetailsActivity.intent(
                activity,
                getItinerary(itineraryId.value),
                TransitionStyle.Push,
            ),
            null
        )
    }

    /**
     * Help center here means the ChFar rebooking-failed chat for this itinerary, reached through
     * the delegated navigator.
     */
    override fun navigateToHelpCenter() {
        openChFarRebookingFailedChat(itineraryId.value)
    }

    override fun navigateToRebookingFlow(route: Route, isOneWay: Boolean, isCartFlow: Boolean) {
        // Each rebooking search gets its own Koin scope
        val searchFlightsActivityScopeId = UUID.randomUUID().toString()
        // A random UUID makes the scope id unique, so each call gets new scoped objects instead of
        // reusing state from an earlier search.
        val scope = GlobalContext.get().koin.getOrCreateScope(searchFlightsActivityScopeId, AirScopes.rebookingSearchFlights)

        // Marks the scoped funnel context as a self-serve change; the tracking call below reads
        // startingPoint back from context.
        scope.get<SearchFunnelContext>().startingPoint = SearchFunnelContext.StartingPoint.SelfServeChange

        // The coordinator, like the tracker and navigator below, receives the activity as a Koin
        // parameter.
        val coordinator = scope.get<RebookingRouteReportCoordinator> { parametersOf(activity) }

        // The route is set through the concrete rebooking type, while the other fields are read
        // and written through the SearchFunnelContext view of the same object.
        val searchFunnelContext: RebookingSearchFunnelContextImpl = coordinator.searchFunnelContext
        searchFunnelContext.route = route
        val context: SearchFunnelContext = searchFunnelContext
        // An all-null TripFilter replaces any filter already on the context, before the parameters
        // and the tracking read it.
        context.tripFilter = TripFilter(null, null)

        // Links the new search to the itinerary being changed and carries the caller's one-way and
        // cart flags.
        val rebookingFlow = RebookingFlow(
            itineraryId = itineraryId,
            isOneWay = isOneWay,
            useCartFlow = isCartFlow,
        )

        // Attach the rebooking flow to existing route report parameters, or build them from the current route
        context.routeReportParametersSubject.value
            ?.copy(rebookingFlow = rebookingFlow)
            ?.let { context.routeReportParametersSubject.onNext(it) }
        val currentRoute = context.route
        // This branch runs only when no parameters existed, and it builds fresh ones carrying the
        // rebooking flow; if the route is also null, nothing is published.
        if (context.routeReportParametersSubject.value == null && currentRoute != null) {
            context.routeReportParametersSubject.onNext(
                RouteReportParameters(
                    context.travelDates,
                    context.tripFilter,
                    currentRoute,
                    context.selectedTravelers,
                    rebookingFlow,
                )
            )
        }

        // Tracks the entry as the calendar screen, with the entry type derived from the travelers,
        // filter, route and dates now on the context.
        scope.get<SearchAirEntryTracker> { parametersOf(activity) }.trackAirEntry(
            context.startingPoint,
            AirEntryTracker.Screen.CALENDAR,
            AirEntryTracker.AirEntryType.from(
                context.selectedTravelers,
                context.tripFilter,
                context.route,
                context.travelDates,
            ),
            context.trackingContext,
        )

        // The navigator is fetched from the same new scope as the context prepared above.
        val navigator = scope.get<SearchFlightsNavigator> { parametersOf(activity) }
        // The route report is opened first, and close() is then called on the same navigator.
        navigator.openRouteReport()
        navigator.close()
    }

    /**
     * These overrides forward straight to the wrapped selfServeNavigator, making the same calls
     * that class delegation would.
     */
    override fun openKnowledgeBase() = selfServeNavigator.openKnowledgeBase()

    override fun openGlobalHelpCenter(remoteLink: JsonObject) = selfServeNavigator.openGlobalHelpCenter(remoteLink)

    override fun openChFarRebookingFailedChat(itineraryId: String) = selfServeNavigator.openChFarRebookingFailedChat(itineraryId)

    override fun openCFarCancellationFailureChat(itineraryId: String) = selfServeNavigator.openCFarCancellationFailureChat(itineraryId)

    override fun openAirItineraryOtherRequest(itineraryId: String) = selfServeNavigator.openAirItineraryOtherRequest(itineraryId)

    override fun openMissedConnectionRebookingChat(itineraryId: String) = selfServeNavigator.openMissedConnectionRebookingChat(itineraryId)

    override fun openCfarVoidPurchaseFailureChat(itineraryId: String) = selfServeNavigator.openCfarVoidPurchaseFailureChat(itineraryId)

    override fun callPriceFreezeCustomerSupport() = selfServeNavigator.callPriceFreezeCustomerSupport()

}
