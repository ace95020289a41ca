/*
 * Routes one function object to three unrelated callbacks chosen by classId: 0 starts the
 * autocomplete entry-point load, 1 wraps an exchange price quote, and any other id turns a
 * protection-offer response into ProtectionOffers. Owner, captured and the argument are cast per
 * branch, so each id must be built with its matching types or invoke throws ClassCastException.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.air.exchange.pricequote.ExchangePriceQuoteDataLambda
import com.eldevan.air.exchange.pricequote.ExchangePriceQuoteViewModelDelegate
import com.eldevan.air.protection.ShopProtectionOfferResponse
import com.eldevan.air.protection.offers.ProtectionOffersManager
import com.eldevan.air.protection.offers.ProtectionOffersParametersManager
import com.eldevan.air.protection.offers.models.InterFlowsRemoteUILink
import com.eldevan.air.protection.offers.models.OfferChoice
import com.eldevan.air.protection.toDomainModels
import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.remote_ui.android.configureEntryPoints
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable
import com.eldevan.utils.Option
import io.reactivex.schedulers.Schedulers

class AutocompleteDispatchLambda(
    private val classId: Int,
    private val owner: Any?,
    private val captured: Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> {
                val delegate = owner as AutocompleteViewModelDelegate
                val flowCoordinator = captured as FlowCoordinator
                val innerState = value as AutocompleteViewModelDelegate.InnerState
                // Every RemoteUIEntryPointIdentifier entry is requested, in declaration order.
                val identifiers = RemoteUIEntryPointIdentifier.entries.map {
                    it.value
                }
                // Configuration runs on the computation scheduler, and each emission is mapped
                // through AutocompleteEntryPointsLambda with id 0, wrapped for Rx.
                val observable = flowCoordinator.configureEntryPoints(identifiers)
                    .subscribeOn(Schedulers.computation())
                    .map(AutocompleteRxFunctionLambda(AutocompleteEntryPointsLambda(delegate, 0), 0))
                // Only the enqueued observable does work; the returned change carries innerState
                // unchanged.
                delegate.enqueue(observable)
                delegate.asChange(innerState)
            }
            1 -> {
                val delegate = owner as ExchangePriceQuoteViewModelDelegate
                val exchangeOption = captured as TripExchangeManager.ExchangeOption
                val data = value as Option<*>
                // When the Option holds no quote, quoteData is null and is passed on as such; the
                // callback is built and returned, not invoked.
                val quoteData = data.value as ExchangePriceQuoteProvider.ExchangePriceQuoteData?
                ExchangePriceQuoteDataLambda(quoteData, delegate, exchangeOption)
            }
            else -> {
                val manager = owner as ProtectionOffersParametersManager
                val parameters = captured as ProtectionOffersParametersManager.ShopProtectionRequestParameters
                val response = value as ShopProtectionOfferResponse
                // Booking parameters are updated from the response's selection screen before the
                // offers are built.
                manager.updateBookingParameters(
                    response.offerSelectionScreen,
                    parameters.opaqueParams
                )
                val presentations = response.presentations.toDomainModels()
                // Each accepted choice keeps only its id, tracking properties and inter-flows.
                val acceptedChoices = response.acceptedProtectionChoices.map {
                    OfferChoice(
                        it.id,
                        it.trackingProperties,
                        it.interFlows
                    )
                }
                val trackable: DefaultTrackable = trackable(AutocompleteStateOrTrackingLambda(response, 1))
                // The request's opaque params are carried into the result, and the selection
                // screen is used both above and as the InterFlowsRemoteUILink.
                ProtectionOffersManager.ProtectionOffers(
                    presentations,
                    acceptedChoices,
                    parameters.opaqueParams,
                    trackable,
                    response.interFlows,
                    InterFlowsRemoteUILink(response.offerSelectionScreen)
                )
            }
        }
    }
}
