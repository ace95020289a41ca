/*
 * Defines the contract for a trip summary screen. State values describe what to render, and every
 * state except Loading carries the lambdas the screen calls when the user acts. Effect values are
 * one-off commands such as navigation, bottom sheet toggling, banner actions or opening a link.
 * The outer class holds nothing else and only groups these types.
 */
package com.eldevan.mountainview.homes.trip.summary.views.viewmodel

import com.google.gson.JsonObject
import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.homes.trip.summary.model.TripReservation
import com.eldevan.mountainview.homes.trip.summary.views.model.PolicyItem
import com.eldevan.mountainview.homes.trip.summary.views.model.TripReservationItem

class HomesTripSummaryView {

    /**
     * Sealed, so a when over State is exhaustive without an else once it covers its four
     * subclasses.
     */
    sealed class State {

        object Loading: State()

        data class Content(
            val reservationDetails: List<TripReservationItem>,
            val policies: List<PolicyItem>,
            val onCloseClicked: () -> Unit,
            val onHideBottomSheetClicked: () -> Unit,
        ) : State()

        data class Error (
            val onDismissClicked: () -> Unit,
        ) : State()

        /**
         * Unlike Error, this state offers routes to homes search and customer support as well as
         * dismissal.
         */
        data class DeeplinkError (
            val onSearchHomesClicked: () -> Unit,
            val onCustomerSupportClicked: () -> Unit,
            val onDismissClicked: () -> Unit,
        ) : State()
    }

    sealed class Effect {

        /**
         * Carries the start-up work as a lambda rather than data, and the handler of the effect
         * runs it.
         */
        data class Initialize(
            val onInitialize: () -> Unit,
        ) : Effect()

        data class BannerAction(
            val bannerId: String,
            val action: Action,
        ) : Effect()

        object ShowBottomSheet : Effect()
        object HideBottomSheet : Effect()

        object OpenSearchHomes : Effect()
        object OpenHomeScreen : Effect()
        object OpenGeneralSupport : Effect()
        object CloseScreen : Effect()

        data class ViewPropertyClicked(
            val reservation: TripReservation,
        ) : Effect()

        /**
         * The link stays an untyped Gson JsonObject, so reading its fields is left to the handler
         * of the effect.
         */
        data class OpenRemoteLink(
            val link: JsonObject
        ) : Effect()
    }
}
