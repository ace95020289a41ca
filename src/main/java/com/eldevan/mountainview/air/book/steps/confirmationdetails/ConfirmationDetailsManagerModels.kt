/*
 * Holds plain immutable data classes and one enum that describe confirmation pricing, with no
 * logic of their own. ConfirmationDetails wraps an ItineraryPricing, which carries a base
 * PricingSummary, an optional user one, and totals keyed by which ancillaries are included.
 * Equality and copying come from the data classes.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.google.gson.JsonObject
import com.eldevan.air.book.models.Amount
import com.eldevan.air.book.models.PricingInformation
import com.eldevan.air.book.models.SignificantPriceChange
import com.eldevan.air.book.models.TipToggleConfig
import com.eldevan.air.book.models.VipSupportOffer
import com.eldevan.air.models.PassengerType
import com.eldevan.air.models.Person
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.mountainview.model.image.CDNImage
import com.eldevan.payments.api.model.InstallmentUnavailableReason
import com.eldevan.payments.api.model.InstallmentsPlans
import com.eldevan.remote_ui.core.flow.Flow

object ConfirmationDetailsManagerModels {

    data class PricingDisclaimer(val text: String)

    /**
     * Values serve as members of the sets that key ItineraryPricing.totals and fill
     * PricingTotal.kinds.
     */
    enum class ReviewDetailsAncillaryType {
        Tip, VipSupport, PriceDropProtection
    }

    /**
     * installmentsAllowed and isHopperMor default to false and the installment fields to null, so
     * callers may omit them; flow has no default and must be passed, even as null.
     */
    data class ConfirmationDetails(
        val pricing: ItineraryPricing,
        val pricingDisclaimer: PricingDisclaimer?,
        val paymentTileBanners: List<ContentModelData.Component.FlatAnnouncementBanner>?,
        val trackingProperties: JsonObject?,
        val installmentsAllowed: Boolean = false,
        val installmentsPlans: List<InstallmentsPlans>?= null,
        val installmentUnavailableReason: InstallmentUnavailableReason? = null,
        val flow: Flow?,
        val isHopperMor: Boolean = false,
    )

    /**
     * totals is keyed by a set, so each combination of ancillary types, including the empty set,
     * maps to at most one PricingTotal; set keys compare by content, so element order doesn't
     * matter.
     */
    data class ItineraryPricing(
        val pricing: PricingSummary,
        val userPricing: PricingSummary?,
        val priceChange: SignificantPriceChange?,
        val tipConfig: TipToggleConfig?,
        val vipSupport: VipSupportOffer?,
        val userVipSupport: VipSupportOffer?,
        val totals: Map<Set<ReviewDetailsAncillaryType>, PricingTotal>
    )

    data class PricingSummary(
        val totalPricing: PricingInformation,
        val pricingByPassenger: List<PassengerPricing>,
        val groupedPassengerPricing: List<GroupedPassengerPricing>
    )

    data class PassengerPricing(
        val person: Person,
        val passengerType: PassengerType,
        val pricing: PricingInformation,
        val eTicketNumbers: List<String>?
    )

    data class GroupedPassengerPricing (
        val currentPrice: Amount,
        val frozenPrice: Amount?,
        val quantity: Int?
    )

    /**
     * kinds is its own set, apart from any key this total is stored under in totals; nothing here
     * checks that the two match.
     */
    data class PricingTotal(
        val kinds: Set<ReviewDetailsAncillaryType>,
        val total: Amount,
        val dueNow: Amount,
        val discountItems: List<Item>,
    ) {
        // Referenced from outside as PricingTotal.Item, pairing a CDN image with a title for one
        // discount line.
        data class Item(val image: CDNImage, val title: String)
    }
}
