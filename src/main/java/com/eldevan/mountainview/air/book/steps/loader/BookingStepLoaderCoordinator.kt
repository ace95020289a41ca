/*
 * Declares the navigation callbacks that a booking step loader screen delegates to. For each
 * consumed effect, the fragment calls one of these, except for ChangeFlight, which goes to a
 * separate restart coordinator.
 */
package com.eldevan.mountainview.air.book.steps.loader

import com.google.gson.JsonObject
import com.eldevan.air.book.BookingPaxErrorCoordinator
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.error.DetailedServerException

interface BookingStepLoaderCoordinator : LoaderCoordinator {
    /**
     * The fragment invokes this when a SkipSeatSelection effect arrives.
     */
    fun onSeatsSelectionLoadingError()

    fun onMalformedRedressNumberAcknowledged()

    fun onRequestPriceFreezeRefund(id: FrozenPrice.Id)

    fun onRequestPriceFreezeSupport()

    fun onNoLapInfantDiscountErrorAcknowledged()

    fun onOpenLink(link: String, appEmbedded: Boolean)

    fun onOpenRemoteUi(link: JsonObject)

    fun onPaymentDeclinedAcknowledged()

    /**
     * Receives the error type already mapped from the effect's LinkType, not the LinkType itself.
     */
    fun handleBookingPaxError(link: JsonObject, errorType: BookingPaxErrorCoordinator.ErrorType)

    fun onChangePassengers(errorActionTrackable: DetailedServerException.ErrorActionTrackable)

    fun onRequestHelp()

    fun onSupportChat(supportChatAction: DetailedServerException.ErrorModal.ErrorAction.OpenSupportChat)
}
