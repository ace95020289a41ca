/*
 * Defines the closed set of one-shot effects a booking step loader can emit. Each effect carries
 * only the data its handler needs. Because the class is sealed, the fragment's when over these
 * effects can cover every case without an else branch.
 */
package com.eldevan.mountainview.air.book.steps.loader

import com.google.gson.JsonObject
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.error.DetailedServerException

sealed class BookingStepEffect {

    data class ChangeFlight(val clearCache: Boolean, val travelersCount: TravelersCount) : BookingStepEffect()

    data class ContactSupportForPriceFreezeExerciseError(val frozenPrice: FrozenPrice) : BookingStepEffect()

    data class GetRefundPriceFreezeNoAvailability(val frozenPrice: FrozenPrice) : BookingStepEffect()

    data class NoAvailabilityChangePassengers(val errorActionTrackable: DetailedServerException.ErrorActionTrackable) : BookingStepEffect()

    object RequestHelp : BookingStepEffect()

    data class SupportChat(val supportChatAction: DetailedServerException.ErrorModal.ErrorAction.OpenSupportChat) : BookingStepEffect()

    object NoLapInfantDiscountAcknowledged : BookingStepEffect()

    object PaymentDeclinedAcknowledged : BookingStepEffect()

    object MalformedRedressNumberAcknowledged : BookingStepEffect()

    data class OpenLink(val link: String, val appEmbedded: Boolean) : BookingStepEffect()

    data class OpenRemoteUi(val link: JsonObject) : BookingStepEffect()

    /**
     * Carries a remote UI link plus a LinkType. The fragment maps the LinkType onto
     * BookingPaxErrorCoordinator.ErrorType before passing both values on.
     */
    data class PublishStateRemoteUILink(val link: JsonObject, val linkType: LinkType) : BookingStepEffect() {

        /**
         * Sealed so that the mapping stays complete; adding a case means the mapping must also be
         * updated.
         */
        sealed class LinkType {
            object NoAvailability : LinkType()

            object Default : LinkType()
        }
    }

    object SkipSeatSelection : BookingStepEffect()
}
