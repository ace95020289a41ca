/*
 * Works as one function object whose branch is chosen by classId, with target and input cast to
 * match that branch. Id 0 expects a BaseConfirmationDetailsProviderImpl target and
 * ConfirmationDetails input. Every other id expects a PaymentMethodManager target and an Option
 * input. A mismatched pairing throws a ClassCastException on the first cast.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.growth.common.api.toDomainModel
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.mountainview.air.asManagerModel
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetails
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels
import com.eldevan.mountainview.air.book.steps.confirmationdetails.asManagerModel
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.utils.Option

import io.reactivex.Observable

/**
 * With id 0, maps polled [ConfirmationDetails] to the manager model of the captured provider;
 * otherwise looks up the selected payment method with the captured [PaymentMethodManager].
 */
class BaseConfirmationDetailsProviderImplCallbacks(
    val target: Any?,
    val classId: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        // Only 0 selects the mapping branch, and any other id falls through to the payment-method
        // lookup.
        return when (classId) {
            0 -> {
                val provider = target as BaseConfirmationDetailsProviderImpl
                val confirmationDetails = input as ConfirmationDetails
                val gson = provider.gson
                // The merchant-of-record flag is read from the quote's itinerary, not from the
                // pricing block.
                val isHopperMor = confirmationDetails.priceQuoteBody.itinerary.isHopperMor
                val pricing = confirmationDetails.pricing
                // Totals are keyed by their converted kind. If two totals share a kind,
                // associateBy keeps the later one. Missing discount items become an empty list.
                val itineraryPricing = ConfirmationDetailsManagerModels.ItineraryPricing(
                    pricing.pricing.asManagerModel(),
                    pricing.userPricing?.asManagerModel(),
                    pricing.priceChange?.asManagerModel(),
                    null, // the API pricing carries no tip toggle
                    pricing.vipSupport?.asManagerModel(),
                    pricing.userVipSupport?.asManagerModel(),
                    pricing.totals.associateBy(
                        { total -> total.kind.asManagerModel() },
                        { total ->
                            ConfirmationDetailsManagerModels.PricingTotal(
                                total.kind.asManagerModel(),
                                total.total.asManagerModel(),
                                total.dueNow.asManagerModel(),
                                total.discountItems?.map { item ->
                                    ConfirmationDetailsManagerModels.PricingTotal.Item(item.image.toDomainModel(), item.title)
                                } ?: emptyList(),
                            )
                        },
                    ),
                )
                // Stays null when the response has no disclaimer.
                val disclaimer = confirmationDetails.pricingDisclaimer?.let {
                    ConfirmationDetailsManagerModels.PricingDisclaimer(it.text)
                }
                // Each banner's component is cast to FlatAnnouncementBanner, and any other
                // component type throws. A null banner list stays null.
                val paymentTileBanners = confirmationDetails.getPaymentTileBanners()?.map {
                    it.component as ContentModelData.Component.FlatAnnouncementBanner
                }
                val trackingProperties = confirmationDetails.trackingProperties
                // The flow JSON is parsed with the provider's Gson only when present, and
                // otherwise the flow is null.
                val flow = confirmationDetails.priceQuoteBody.flow?.let { gson.fromJson(it, Flow::class.java) }
                ConfirmationDetailsManagerModels.ConfirmationDetails(
                    itineraryPricing,
                    disclaimer,
                    paymentTileBanners,
                    trackingProperties,
                    flow = flow,
                    isHopperMor = isHopperMor,
                )
            }
            else -> {
                val manager = target as PaymentMethodManager
                val option = input as Option<*>
                // The lookup turns a found method into Option(it), and both an empty result and an
                // error into Option.none, so lookup failures never reach the subscriber.
                val paymentMethod = option.value?.let { id ->
                    manager.getPaymentMethod(id as PaymentMethod.Id)
                        .map { Option(it) }
                        .defaultIfEmpty(Option.none)
                        .onErrorReturn { Option.none }
                        .toObservable()
                }
                // An empty input Option gives null above, so the stream still emits a single
                // Option.none.
                paymentMethod ?: Observable.just(Option.none)
            }
        }
    }
}
