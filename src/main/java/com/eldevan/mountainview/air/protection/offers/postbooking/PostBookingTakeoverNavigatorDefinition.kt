/*
 * Koin definition that assembles a PostBookingTakeoverNavigatorImpl from the calling activity, the
 * scope's id, the itinerary of the current takeover offer and three navigators resolved from the
 * scope. The parameters this definition receives are passed on to each navigator it resolves.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.protection.offers.models.PostBookingTakeoverOfferWrapper
import com.eldevan.browser.BrowserNavigator
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.mountainview.hopperui.takeoverDataQualifier
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PostBookingTakeoverNavigatorDefinition :
    Function2<Scope, DefinitionParameters, PostBookingTakeoverNavigatorImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PostBookingTakeoverNavigatorImpl {
        // The activity is passed as the first definition parameter.
        val activity = parameters.get<AppCompatActivity>(0)
        // The Koin scope id serves as the dispatching activity's identifier, so the navigator is
        // tied to this scope.
        val dispatchingActivityId = scope.id

        // The cast throws ClassCastException if the scoped takeover data is not a
        // PostBookingTakeoverOfferWrapper.
        val offer = scope.get<TakeoverDataWrapper<*>>(qualifier = takeoverDataQualifier).takeoverData as PostBookingTakeoverOfferWrapper
        val itineraryId = offer.itineraryId

        // Each navigator gets the same parameters, so the activity at index 0 reaches them too.
        return PostBookingTakeoverNavigatorImpl(
            dispatchingActivityId,
            itineraryId,
            activity,
            scope.get<BrowserNavigator>(parameters = { parameters }),
            scope.get<RemoteUiLinkNavigator>(parameters = { parameters }),
            scope.get<SelfServeNavigator>(parameters = { parameters })
        )
    }
}
