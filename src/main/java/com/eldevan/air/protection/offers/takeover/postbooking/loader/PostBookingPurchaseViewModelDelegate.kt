/*
 * Buys a post-booking protection offer through a loader delegate. Building the delegate asks the
 * purchase manager to buy the offer for the itinerary, using its payment id and the accepted
 * choice ids. The outcome is mapped to a UI result that carries tracking data, and the stream is
 * handed to process. The state begins as Loading. A Success result is shaped by the offer's view
 * type, and any other result becomes Failure; errors are logged before passing downstream.
 */
package com.eldevan.air.protection.offers.takeover.postbooking.loader

import com.google.gson.JsonElement
import com.eldevan.air.protection.offers.PostBookingPurchaseManager
import com.eldevan.air.protection.offers.PostBookingTakeoverOffersTrackingManager
import com.eldevan.air.protection.offers.models.PostBookingTakeoverOfferWrapper
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.Change

internal class PostBookingPurchaseViewModelDelegate(
    postBookingPurchaseManager: PostBookingPurchaseManager,
    private val postBookingTakeoverOffersTrackingManager: PostBookingTakeoverOffersTrackingManager,
    private val offerWrapper: PostBookingTakeoverOfferWrapper,
    logger: Logger,
    private val acceptedChoiceIds: List<String>,
    purchaseOfferSuccessfulAction: (() -> Unit)?,
) : LoaderViewModelDelegateThrowableError<Unit, PostBookingPurchaseResult, Nothing>(logger) {

    override val initialChange: Change<LoaderViewModelDelegate.InnerState<Unit, PostBookingPurchaseResult, Throwable>, Effect<Unit, PostBookingPurchaseResult, Throwable, Nothing>>

    init {
        // The request is built once, in init, from values fixed at construction.
        val observable = postBookingPurchaseManager.purchasePostBookingOffer(
            offerWrapper.itineraryId,
            offerWrapper.offer.paymentMethod.paymentId,
            acceptedChoiceIds,
        ).map { result ->
            when (result) {
                is com.eldevan.air.protection.offers.PostBookingPurchaseResult.Success -> {
                    // The optional callback runs inside the map, before tracking and the result
                    // are built.
                    purchaseOfferSuccessfulAction?.invoke()
                    val trackingProperties = result.trackingProperties
                    // Choice properties are put first and the response's tracking properties
                    // appended after; Failure carries only the choice properties.
                    val trackable = postBookingTakeoverOffersTrackingManager.addTrackingProperties(offerWrapper) {
                        acceptChoiceTrackingProperties().forEach { choiceProperties -> putAll(choiceProperties) }
                        appendTrackingArgs(trackingProperties)
                    }
                    // Both view types are handled. HOME opens trip details for the itinerary, and
                    // PURCHASE_CONFIRMATION only shows the message.
                    when (offerWrapper.postBookingViewType) {
                        PostBookingTakeoverOfferWrapper.PostBookingViewType.HOME -> {
                            PostBookingPurchaseResult.Success.ViewTripDetails(
                                trackable,
                                offerWrapper.itineraryId,
                                result.message,
                            )
                        }

                        PostBookingTakeoverOfferWrapper.PostBookingViewType.PURCHASE_CONFIRMATION -> PostBookingPurchaseResult.Success.ShowMessage(
                            result.message,
                            trackable
                        )
                    }
                }

                else -> {
                    // Every result that is not Success lands here, and nothing from the response
                    // is kept.
                    PostBookingPurchaseResult.Failure(
                        postBookingTakeoverOffersTrackingManager.addTrackingProperties(offerWrapper) {
                            acceptChoiceTrackingProperties().forEach { choiceProperties -> putAll(choiceProperties) }
                        },
                    )
                }
            }
        }.doOnError { e ->
            val message = "Failed to purchase post-booking offer for itinerary ${offerWrapper.itineraryId}"
            // The itinerary id goes into the message, and the original error is kept as the cause.
            logger.e(Exception(message, e))
        }

        // process gets the stream before initialChange is set, and that initial state is Loading
        // with Unit.
        process(observable.toLoadableData(Unit))
        initialChange = LoaderViewModelDelegate.InnerState<Unit, PostBookingPurchaseResult, Throwable>(Loading(Unit))
            .asChange()
    }

    // Tracking properties of the accepted alternative choices, or of the main accept choice when there are none.
    private fun acceptChoiceTrackingProperties(): List<JsonElement> {
        // For example, take alternatives A(id a, props pa) and B(id b, no props) with accepted ids
        // [a, b]: this gives [pa].
        val alternateChoiceActions = offerWrapper.offer.alternativeChoices
        val choices = if (alternateChoiceActions != null) {
            alternateChoiceActions
                        .filter { acceptedChoiceIds.contains(it.acceptChoice.id) }
                        .mapNotNull { it.acceptChoice.trackingProperties }
        } else {
            emptyList()
        }
        // If nothing matched or had properties, the main accept choice's properties are used, or
        // an empty list when those are null.
        return choices.ifEmpty {
             listOfNotNull(offerWrapper.offer.acceptChoice?.trackingProperties)
        }
    }
}
