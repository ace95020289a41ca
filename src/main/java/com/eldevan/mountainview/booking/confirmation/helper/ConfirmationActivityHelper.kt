package com.eldevan.mountainview.booking.confirmation.helper

import com.google.gson.Gson
import com.eldevan.air.protection.offers.PostBookingPurchaseProvider
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.level3.RemoteUILink
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.mountainview.experiments.ExperimentsContainer
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.remote_ui.actions.RemoteUILinkFlowDataLoader
import com.eldevan.remote_ui.core.flow.Flow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.awaitSingleOrNull

/**
 * Converts the core link to the level3 link, treating a missing idempotent flag as false.
 */
private fun com.eldevan.remote_ui.core.models.RemoteUILink.toLvl3Link(): RemoteUILink =
    RemoteUILink(
        this.url,
        this.idempotent ?: false,
        this.body
    )

/**
 * Looks up what the confirmation screen shows once the booking is done. The confirmation offers
 * link of the booked itinerary is fetched; an idempotent link is safe to load ahead, so its flow
 * is loaded now, while any other link is shown as a takeover that loads it only when opened.
 */
class ConfirmationActivityHelper(
    private val postBookingPurchaseProvider: PostBookingPurchaseProvider,
    private val flowDataLoader: RemoteUILinkFlowDataLoader,
    private val experiments: Lazy<SavedItem<ExperimentsContainer>>,
    private val gson: Gson,
    private val logger: Logger
) {

    sealed class OfferType {
        data class ShowFlow(val flow: Flow) : OfferType()
        data class ShowTakeover(val takeoverData: TakeoverDataWrapper<*>) : OfferType()
        object None : OfferType()
    }

    /**
     * None when there is no itinerary, no offer link, or the lookup fails; a failure is logged.
     */
    suspend fun prefetchConfirmationOffers(shareableItinerary: ShareableItinerary?): OfferType {
        val itinerary = shareableItinerary?.itinerary ?: return OfferType.None
        return try {
            val link = gson.fromJson(
                postBookingPurchaseProvider.confirmationOffers(itinerary.id),
                com.eldevan.remote_ui.core.models.RemoteUILink::class.java
            ) ?: return OfferType.None
            if (link.idempotent == true) {
                flowDataLoader.loadFlow(link).awaitSingleOrNull()
                    ?.let { OfferType.ShowFlow(it) }
                    ?: OfferType.None
            } else {
                OfferType.ShowTakeover(
                    TakeoverDataWrapper(
                        ContentModelData.Component.HomeScreenTakeover.RemoteUI(
                            link.url,
                            link.toLvl3Link(),
                            shareableItinerary.trackingProperties,
                            true,
                            null
                        ),
                        TakeoverDataWrapper.IsSeenStrategy.ALWAYS
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.e("Failed to load the confirmation offers", e)
            OfferType.None
        }
    }
}
