/*
 * Opens car-rental screens built by the server. Each method turns its inputs into a Gson
 * JsonObject and wraps it in a RemoteUILink aimed at a ground backend endpoint. It then hands the
 * link to the injected RemoteUiLinkNavigator under the "CarRentalRemoteUI" name with an empty
 * analytics context. The methods share no mutable state, so they can be called in any order. They
 * differ in endpoint, which JSON slot holds the payload, the boolean flag, and which publish-state
 * handler the navigator gets.
 */
package com.eldevan.mountainview.ground.rental

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.ground.api.GroundShopAction
import com.eldevan.ground.api.PostBookingAction
import com.eldevan.ground.api.SearchParamsFlowRequest
import com.eldevan.ground.api.SearchParamsFlowState
import com.eldevan.ground.api.SearchSelection
import com.eldevan.ground.api.toApiModel
import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.ground.model.DateSelection
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator

class GroundRentalNavigatorImpl(
    contextId: String,
    activity: AppCompatActivity,
    private val gson: Gson,
    private val remoteUiLinkNavigator: RemoteUiLinkNavigator
) : GroundRentalNavigator {

    /**
     * Sends the picked dates as the flow state and the fixed DateSelection request as the request,
     * so the search-params screen opens with those dates set.
     */
    override fun openDateSelection(
        publishStateHandler: PublishStateHandler,
        dateSelection: DateSelection
    ) {
        val body = SearchParamsFlowState(
            SearchSelection.DateSelection(
                dateSelection.pickUpDate,
                dateSelection.dropOffDate
            )
        )

        // The safe cast gives null instead of throwing when Gson's tree is not a JSON object, and
        // that null is then passed into the link.
        val bodyString = gson.toJsonTree(body) as? JsonObject

        // With the TypeToken, Gson picks the adapter for the SearchParamsFlowRequest type itself
        // rather than for the runtime class of DateSelection.
        val jsonInput = gson.toJsonTree(
            SearchParamsFlowRequest.DateSelection,
            object : TypeToken<SearchParamsFlowRequest>() {}.type
        ) as? JsonObject

        // Positional: endpoint, (unset), isTrip, request, state
        val remoteUILink = RemoteUILink(
            "/api/v2/ground/bff/searchParams",
            null,
            false,
            jsonInput,
            bodyString,
        )
        val analyticsContext = AnalyticsContext.empty
        // The lambda ignores both arguments and hands back the caller's handler, so the flow's
        // results can be published back to it.
        remoteUiLinkNavigator.initiateRemoteUILink(
            remoteUILink,
            "CarRentalRemoteUI",
            analyticsContext
        ) { _, _ -> publishStateHandler ?: NoOpPublishStateHandler }
    }

    /**
     * Either argument may be null; both travel inside GroundShopAction.Start as the request, and
     * the state slot stays null.
     */
    override fun showCarRentalFlow(
        flow: String?,
        rentalId: String?
    ) {

        val body = GroundShopAction.Start(flow, rentalId)
        // Serialized against the GroundShopAction base type, so every shop entry point in this
        // class goes through the same adapter.
        val bodyString = gson.toJsonTree(
            body,
            object : TypeToken<GroundShopAction>() {}.type
        ) as? JsonObject

        val remoteUILink = RemoteUILink(
            "/api/v2/ground/bff/shop",
            null,
            false,
            bodyString,
            null,
        )
        val analyticsContext = AnalyticsContext.empty
        remoteUiLinkNavigator.initiateRemoteUILink(
            remoteUILink,
            "CarRentalRemoteUI",
            analyticsContext
        ) { _, _ -> NoOpPublishStateHandler }

    }

    /**
     * Both payloads are forwarded unchanged as JsonElements inside StartWithVehicle, so the shop
     * flow can begin with a vehicle already chosen.
     */
    override fun showCarRentalFlowWithVehicle(
        availResponsePayload: JsonElement,
        vehicleAvailabilityPayload: JsonElement
    ) {
        val body = GroundShopAction.StartWithVehicle(availResponsePayload, vehicleAvailabilityPayload)
        val bodyString = gson.toJsonTree(
            body,
            object : TypeToken<GroundShopAction>() {}.type
        ) as? JsonObject

        val remoteUILink = RemoteUILink(
            "/api/v2/ground/bff/shop",
            null,
            false,
            bodyString,
            null,
        )
        val analyticsContext = AnalyticsContext.empty
        remoteUiLinkNavigator.initiateRemoteUILink(
            remoteUILink,
            "CarRentalRemoteUI",
            analyticsContext
        ) { _, _ -> NoOpPublishStateHandler }
    }

    /**
     * Sends a Load action for the given rental id to the post-booking endpoint.
     */
    override fun showCarRentalPostBookingFlow(carRentalId: String) {


        val body = PostBookingAction.Load(carRentalId)
        val bodyString = gson.toJsonTree(
            body,
            object : TypeToken<PostBookingAction>() {}.type
        ) as? JsonObject

        // Only this link sets the third argument to true.
        val remoteUILink = RemoteUILink(
            "/api/v2/ground/bff/postBooking",
            null,
            true,
            bodyString,
            null,
        )


        val analyticsContext = AnalyticsContext.empty
        remoteUiLinkNavigator.initiateRemoteUILink(
            remoteUILink,
            "CarRentalRemoteUI",
            analyticsContext
        ) { _, _ -> NoOpPublishStateHandler }
    }

    override fun showCarRentalResults(availabilitySearchParams: AvailabilitySearchParams) {
        // The API model is posted to the same shop endpoint as the other shop calls, and the NoOp
        // handler means nothing is published back.
        val body = availabilitySearchParams.toApiModel()
        val bodyString = gson.toJsonTree(
            body,
            object : TypeToken<GroundShopAction>() {}.type
        ) as? JsonObject

        val remoteUILink = RemoteUILink(
            "/api/v2/ground/bff/shop",
            null,
            false,
            bodyString,
            null,
        )
        val analyticsContext = AnalyticsContext.empty
        remoteUiLinkNavigator.initiateRemoteUILink(
            remoteUILink,
            "CarRentalRemoteUI",
            analyticsContext
        ) { _, _ -> NoOpPublishStateHandler }
    }

}
