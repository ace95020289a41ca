/*
 * Builds a ContinueToUpc effect for the next payment step and leaves the review state unchanged.
 * Its inputs are the delegate's price quote, pricing and purchase data, the ancillaries given, and
 * the installment session id in state. Accepted brands, route text, dates, prices, purchase
 * params, installment info and the trip protection flag are each worked out separately, then
 * passed together.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.air.book.models.Ancillaries
import com.eldevan.air.models.protection.AncillaryType
import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseParams
import com.eldevan.mountainview.air.book.steps.purchase.VipSupportPurchaseParams
import com.eldevan.mountainview.booking.reviewdetails.ReviewDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.models.v2.booking.itinerary.slices
import com.eldevan.mountainview.play.R
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payments.model.InstallmentAmount
import com.eldevan.payments.model.InstallmentStoreRequestInfo

class FloatingButtonStateUpdate(
    private val delegate: ReviewDetailsViewModelDelegate,
    private val ancillaries: Ancillaries
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {

        // The delegate's purchase effect data supplies the VIP support and nearby date values for
        // the purchase params below.
        val purchaseData = delegate.genStartPurchaseEffect(state)

        val priceQuote = delegate.priceQuoteData
        val slices = priceQuote.itinerary.slices()
        val pricing = delegate.getPricing(state)

        // Maps each payment kind's code to a card brand, and any code not listed becomes Unknown.
        // toSet drops repeats, so two unrecognised kinds give one Unknown.
        val accepted = priceQuote.paymentKinds.paymentKinds.map { paymentKind ->
            when (paymentKind.spreedly) {
                "visa" -> PaymentMethod.Brand.Visa
                "master" -> PaymentMethod.Brand.MasterCard
                "american_express" -> PaymentMethod.Brand.AmericanExpress
                "maestro" -> PaymentMethod.Brand.Maestro
                "dankort" -> PaymentMethod.Brand.Dankort
                "diners_club" -> PaymentMethod.Brand.DinersClub
                "discover" -> PaymentMethod.Brand.Discover
                "jcb" -> PaymentMethod.Brand.JCB
                "sodexo" -> PaymentMethod.Brand.Sodexo
                "vr" -> PaymentMethod.Brand.VR
                "elo" -> PaymentMethod.Brand.Elo
                "alia" -> PaymentMethod.Brand.Alia
                "carnet" -> PaymentMethod.Brand.Carnet
                "cabal" -> PaymentMethod.Brand.Cabal
                "naranja" -> PaymentMethod.Brand.Naranja
                "olimpica" -> PaymentMethod.Brand.Olimpica
                "alelo" -> PaymentMethod.Brand.Alelo
                else -> PaymentMethod.Brand.Unknown
            }
        }.toSet()

        // A missing flag counts as false.
        val hopperMoR = priceQuote.itinerary.isHopperMoR ?: false

        val tripInsuranceProvided =
            ancillaries.values.any { it.ancillaryType == AncillaryType.TripInsurance }

        // Null when the delegate has no rebooking flow. Otherwise it is a ChfarRebook built from
        // that flow's itinerary id.
        val rebookingType = delegate.rebookingFlow?.let { rebookingFlow ->
            RebookingFlowType.ChfarRebook(rebookingFlow.itineraryId.value)
        }

        val itinerary = priceQuote.itinerary
        // Multi-city is checked first, so it wins even when there are several slices. Otherwise
        // more than one slice picks the round-trip text: slices JFK-LAX and LAX-JFK give the first
        // and last origins, JFK and LAX. A single slice gives its origin and destination, and
        // absent slices give empty strings.
        val resId = when {
            itinerary.isMultiCity -> TextResource.Id(
                R.string.air_upc_price_breakdown_route_multicity,
                listOf(
                    TextResource.FormatArg.GeneralArg(itinerary.slices().firstOrNull()?.originIata.orEmpty())
                )
            )
            itinerary.slices().size > 1 -> TextResource.Id(
                R.string.air_upc_price_breakdown_route_roundtrip,
                listOf(
                    TextResource.FormatArg.GeneralArg(itinerary.slices().firstOrNull()?.originIata.orEmpty()),
                    TextResource.FormatArg.GeneralArg(itinerary.slices().lastOrNull()?.originIata.orEmpty())
                )
            )
            else -> TextResource.Id(
                R.string.air_upc_price_breakdown_route_oneway,
                listOf(
                    TextResource.FormatArg.GeneralArg(itinerary.slices().lastOrNull()?.originIata.orEmpty()),
                    TextResource.FormatArg.GeneralArg(itinerary.slices().lastOrNull()?.destinationIata.orEmpty())
                )
            )
        }

        val firstDeparture = slices.first().departureTime.toLocalDate()
        // Null for a single-slice itinerary, otherwise the last slice's departure date.
        val secondDeparture =
            if (slices.size > 1) slices.last().departureTime.toLocalDate() else null

        val priceTotal = delegate.getAmountFormatted(state)
        val pos = pricing.total.pos
        // The formatted price and the raw amount both come from pricing.total.pos, which also
        // feeds the installment amount below.
        val (price, amount) = pos.let { it.formattedAmount to it.amount }

        // The effect's currency comes from the quote's total pricing, not from pos.
        val currency =
            priceQuote.itinerary.itineraryPricing.pricing.totalPricing.currency

        // The second argument is true exactly when rebookingType is non-null, and the three nulls
        // are left unset here.
        val purchaseParams = purchaseData.run {
            PurchaseParams(
                VipSupportPurchaseParams(vipSupportChoiceDescriptor, vipSupportTrackingProperties),
                rebookingType != null,
                nearbyDate,
                null,
                null,
                null,
                rebookingType
            )
        }

        // Null until an installment session id is in state, which LegacySessionTokenStateUpdate
        // sets.
        val installmentStoreRequestInfo =
            state.installmentSessionId?.let { installmentSessionId ->
                InstallmentStoreRequestInfo.Air(
                    installmentSessionId,
                    InstallmentAmount(pos.amount, pos.currency),
                    hopperMoR
                )
            }

        // False only when hopperMoR is true and no trip insurance ancillary exists. For example,
        // hopperMoR true with a TripInsurance ancillary gives true.
        val showTripProtectionBanner = !hopperMoR || tripInsuranceProvided

        val continueEffect =
            Effect.ContinueToUpc(
                resId, firstDeparture, secondDeparture, priceTotal, price, amount,
                currency, purchaseParams, installmentStoreRequestInfo, accepted,
                priceQuote.selectPaymentBanner, showTripProtectionBanner
            )

        // State passes through as is, and only the effect is added.
        return delegate.withEffects(state, continueEffect)
    }
}
