/*
 * Mutable holder for the state of one lodging booking: rooms data, price quote, price-freeze data,
 * protection choices, team-buy details, payment-modal callbacks and interaction flags. Callers
 * share one instance and write its public vars directly. Nothing here enforces an order of writes
 * or synchronizes access. Chosen protection offers are grouped by key in one map, and the
 * chosenProtection and isInsuranceAttached views are recomputed from that map on every read.
 */
package com.eldevan.mountainview.lodging.context

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceFreezeExerciseSavingDetails
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.mountainview.lodging.booking.quote.LodgingInsuranceOffer
import com.eldevan.mountainview.lodging.lodging.model.ReviewPaymentLodging
import com.eldevan.mountainview.lodging.manager.BookingMode
import com.eldevan.mountainview.lodging.pricefreeze.slim.SlimLodgingPriceFreezeData
import com.eldevan.mountainview.lodging.protection.ProtectionOfferChoice
import com.eldevan.mountainview.lodging.protection.TitleSubtitleCard
import com.eldevan.mountainview.lodging.remoteui.DisruptionReviewDetailsOfferState
import com.eldevan.mountainview.lodging.room.model.RoomsListData
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails
import com.eldevan.payments.model.PaymentErrorModalAction

class BookingHotelContext() {
    /**
     * Current state of rooms & rates
     */
    var roomsListBatch: RoomsListData.RoomsListBatch? = null
    var priceQuote: LodgingPriceQuote? = null
    var priceFreezeContext: SlimLodgingPriceFreezeData? = null
    var offerRedemptionChoiceLink: JsonObject? = null
    var lodgingPriceFreezeExerciseDetails: LodgingPriceFreezeExerciseSavingDetails? = null
    var bookingEntryType: BookingEntryType? = null
    var dealOfTheDaySavings: Double? = null
    var disruptionReviewDetailsOfferState: DisruptionReviewDetailsOfferState? = null
    

    /**
     * Groups choices under any key. As a LinkedHashMap it iterates keys in first-insertion order,
     * and that order decides the order of chosenProtection.
     */
    internal val chosenProtectionOffers = linkedMapOf<Any, MutableList<ProtectionOfferChoice>>()
    /**
     * Callback invoked after an update quote operation is done.
     */
    var pendingUpdateQuoteCallback: ((success: Boolean) -> Unit)? = null
    var pendingFlow: PendingFlow? = null
    /**
     * Builds a new list on every read by flattening all groups in key order. For example, A→[x, y]
     * and B→[z] gives [x, y, z]. Editing the returned list does not change the map.
     */
    val chosenProtection: ArrayList<ProtectionOfferChoice> get() = ArrayList(chosenProtectionOffers.values.flatten())
    // Funnel context handling
    var entryPoint: LodgingSearchEntryPoint? = null

    // Ux flow status handler
    var bookRemoteuiErrorModalRetriesCount: Int = 0
    var handledBookRemoteUIErrorModal: ((data: RemoteUIErrorModalData) -> Unit)? = null
    var onPaymentErrorModalRetryAction: ((action: PaymentErrorModalAction) -> Unit)? = null

    var lodging: ReviewPaymentLodging? = null

    var showAbandonPrizeFreeze: Boolean = false
    var isAtPaymentScreen: Boolean = false

    // If the user interacted with the VIP treatment section
    var interactedWithVip: Boolean = false

    var bookingMode: BookingMode = BookingMode.Regular
    var teamBuyTeamDetails: TeamBuyTeamDetails? = null
    var teamBuyDiscount: Double? = null
    var tappedTipMoreInfo: Boolean = false
    var interactedWithTip: Boolean = false

    /**
     * True when any chosen offer's trackingProperties has the key insurance_offer_accepted. A null
     * trackingProperties counts as false, and an empty selection gives false.
     */
    val isInsuranceAttached: Boolean
        get() = chosenProtection.any { it.trackingProperties?.has("insurance_offer_accepted") ?: false }

    /**
     * Keyed by any object, like chosenProtectionOffers; Kotlin's mutableMapOf also keeps insertion
     * order.
     */
    val cancellationPolicyCards = mutableMapOf<Any, TitleSubtitleCard>()
    var autoSelectedGuest = false
    var acceptedInsuranceOffer: LodgingInsuranceOffer? = null
    var confirmedResidency: Boolean? = null
}
