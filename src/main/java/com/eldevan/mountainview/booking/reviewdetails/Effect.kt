/*
 * Defines a closed set of one-shot effect values. Each is either a stateless object or a data
 * class carrying what is needed to act on it: display strings, prices and currencies for
 * continuing to payment, toggle states with their amounts, links, swipe progress and price-drop
 * offers. Because the class is sealed, a when over an Effect can be exhaustive, so adding a
 * subclass forces every such when to handle it.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.google.gson.JsonElement
import com.eldevan.air.book.models.SignificantPriceChange
import com.eldevan.air.book.models.TipToggleConfig
import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseParams
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payments.model.InstallmentStoreRequestInfo
import com.eldevan.tracking.event.Trackable
import java.math.BigDecimal
import org.joda.time.LocalDate

sealed class Effect {

    object ScrollToVipSupportGrid : Effect()

    object ScrolledToBottom : Effect()

    /**
     * Holds the formatted prices together with the raw point-of-sale amount and its currency.
     * returnDate and the installment, brand and banner fields may each be null.
     */
    data class ContinueToUpc(
        val routesText: TextResource,
        val departureDate: LocalDate,
        val returnDate: LocalDate?,
        val userPriceFormatted: String,
        val posPriceFormatted: String,
        val posPrice: BigDecimal,
        val posCurrency: String,
        val purchaseParams: PurchaseParams,
        val installmentStoreRequestInfo: InstallmentStoreRequestInfo.Air?,
        val supportedCreditCardBrands: Set<PaymentMethod.Brand>?,
        val paymentBannerText: String?,
        val hideAPMs: Boolean
    ) : Effect()

    data class ShowHopperTreesInformation(val link: String = "https://company.example/trees ") : Effect()

    /**
     * isOnByDefault is nullable, so consumers must handle a third, unknown state besides true and
     * false.
     */
    data class TipToggled(val tipSelected: Boolean, val isOnByDefault: Boolean?) : Effect()

    object TappedVipSupportMoreInfo : Effect()

    /**
     * The amount, USD amount and currency are each nullable on their own, so any of them can be
     * missing even when the toggle is selected.
     */
    data class VipToggled(
        val vipSupportSelected: Boolean,
        val isOnByDefault: Boolean?,
        val vipSupportAmount: BigDecimal?,
        val vipSupportAmountUsd: BigDecimal?,
        val vipSupportCurrency: String?
    ) : Effect()

    data class TappedTipLearnMore(val moreInfoMessage: String) : Effect()

    data class TappedLink(val link: String) : Effect()

    data class ShowSignificantPriceChange(val priceChange: SignificantPriceChange) :
        Effect()

    /**
     * Bundles the VIP choice and the nearby-date flag at the moment purchase starts, so the handler
     * needs no other state.
     */
    data class StartPurchase(
        val vipSupportChoiceDescriptor: JsonElement?,
        val vipSupportTrackingProperties: Trackable?,
        val nearbyDate: Boolean
    ) :
        Effect()

    object ShowVipRowItem : Effect()

    object ShowTakeover : Effect()

    /**
     * One effect covers both selection surfaces, and type says which one was used.
     */
    data class VipSelection(val selected: Boolean, val type: Type) : Effect() {
        enum class Type { PRIMARY, TAKEOVER }
    }

    /**
     * No range is enforced on progress here.
     */
    data class SwipeProgressChange(val progress: Float) : Effect()

    object SwipeToPayButtonDisplayed : Effect()

    data class TappedPriceDropTopBanner(val offer: AirPriceDropOffer) : Effect()

    data class ViewedPriceDropTopBanner(val offer: AirPriceDropOffer) : Effect()

    data class TappedPriceDropBadge(val offer: AirPriceDropOffer) : Effect()

    data class ViewedPriceDropBadge(val offer: AirPriceDropOffer) : Effect()
}
