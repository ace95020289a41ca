/*
 * Routes the missed-connection rebooking screens. One coordinator implements the onboarding,
 * connection-selection and flight-list callback interfaces, and it turns each callback into a
 * single call on the navigator. start shows the onboarding page, continuing leads to connection
 * selection, and selecting then confirming a flight moves on to confirmation and then to review.
 * The companion builds a fresh Koin scope on each call, declares the entry parameters and the
 * chosen flow in it, and resolves the onboarding coordinator with the activity as a parameter.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import android.app.Activity

import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.SliceDirection
import com.eldevan.mountainview.air.selfserve.missedconnection.connection.RebookingConnectionSelectionCoordinator
import com.eldevan.mountainview.air.selfserve.missedconnection.flightlist.RebookingFlightListCoordinator
import com.eldevan.mountainview.air.selfserve.missedconnection.onboarding.RebookingOnboardingCoordinator
import com.eldevan.mountainview.koin.Scopes

import java.util.UUID

import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class RebookingCoordinator(val navigator: RebookingNavigator) :
    RebookingOnboardingCoordinator,
    RebookingConnectionSelectionCoordinator,
    RebookingFlightListCoordinator {

    override fun start() {
        navigator.showOnboardingPage()
    }

    /**
     * Ties each flow to the slice direction passed into the entry params: Connection uses the
     * outbound slice and Return uses the return slice.
     */
    enum class RebookingFlow(val sliceDirection: SliceDirection) {
        Connection(SliceDirection.Outbound),
        Return(SliceDirection.Return)
    }

    override fun onContinueToRebookingTapped() {
        navigator.navigateToConnectionSelection()
    }

    /**
     * The two known local links open in-app info pages that receive the given info screen. Any
     * other link string, including an unrecognised local one, falls through to the web-link
     * navigation.
     */
    override fun onDetailsListEntryLinkTapped(link: String, info: RebookingManager.InfoScreen) {
        when (link) {
            "hopper-flights://local/rebook/luggage-info" -> {
                navigator.navigateToLuggageInfoPage(info)
            }
            "hopper-flights://local/rebook/return-flight" -> {
                navigator.navigateToReturnFlightsInfoPage(info)
            }
            else -> {
                navigator.navigateToWebLink(link)
            }
        }
    }

    override fun onFlightConfirmed() {
        navigator.navigateToFlightReview()
    }

    override fun onFlightSelected() {
        navigator.navigateToFlightConfirmation()
    }

    override fun onFooterDetailsLink(link: String) {
        navigator.navigateToWebLink(link)
    }

    override fun onGetHelp(itineraryId: Itinerary.Id) {
        navigator.navigateToHelpPage(itineraryId)
    }

    override fun onShowFlightList() {
        navigator.navigateToFlightList()
    }

    companion object : KoinComponent {
        /**
         * Each call creates a new scope whose id is a random UUID, so scoped instances from
         * earlier calls are not reused. Both declarations happen before the get, so they are
         * already present in the scope when the coordinator is resolved.
         */
        fun get(
            activity: Activity,
            itineraryId: Itinerary.Id,
            flow: RebookingFlow
        ): RebookingOnboardingCoordinator {
            // create scope with dynamic scope id and scope qualifier
            val scope: Scope = GlobalContext.get().koin.createScope(
                UUID.randomUUID().toString(),
                Scopes.missedConnectionRebookShop
            )

            // declare contextual requires types to share with the scope
            scope.declare(
                RebookingManager.RebookingEntryParams(
                    itineraryId,
                    flow.sliceDirection
                ),
                qualifier = itineraryIdQualifier
            )

            // The flow is declared under its own qualifier, so the scope offers the whole flow and
            // not only the slice direction stored in the entry params.
            scope.declare(flow, qualifier = rebookingFlowQualifier)

            // get instance from scope, passing the activity as parameter
            return scope.get(parameters = { parametersOf(activity) })
        }
    }
}
