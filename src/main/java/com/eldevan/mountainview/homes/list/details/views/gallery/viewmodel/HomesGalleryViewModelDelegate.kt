/*
 * Drives a homes gallery screen as an MVI delegate. The inner state holds only the loaded list
 * details. User callbacks enqueue reducers that either copy in new details or attach one-shot
 * effects. mapState turns each inner state into a view state. Before details arrive the view gets
 * Initialize carrying onInitialize, and Content reuses the same callback instances on every
 * rebuild.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel

import com.google.gson.JsonObject
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.homes.list.details.HomesListDetailsManager
import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.views.model.BookingControls
import com.eldevan.mountainview.homes.ui.core.R
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.tracking.event.trackable

/**
 * When previewMode is true, Content carries no booking controls, leaving only the name, images and
 * close callback.
 */
internal class HomesGalleryViewModelDelegate(
        private val homesListDetailsManager: HomesListDetailsManager,
        private val previewMode: Boolean
) : BaseMviDelegate<HomesGalleryViewModelDelegate.InnerState, HomesGalleryView.State, HomesGalleryView.Effect>() {

    data class InnerState(
            val homesListDetails: HomesListDetails?,
    )

    /**
     * Starts with no details, which mapState renders as Initialize.
     */
    override val initialChange: Change<InnerState, HomesGalleryView.Effect>
        get() = InnerState(null).asChange()

    /**
     * Until the cached details emit, nothing is enqueued and the state stays Initialize.
     */
    val onInitialize: () -> Unit = {
        enqueue(homesListDetailsManager.getCachedListDetails().map { details ->
            { innerState: InnerState -> innerState.copy(homesListDetails = details).asChange() }
        })
    }

    val onImageClicked: (Int) -> Unit = { index ->
        enqueue { innerState ->
            innerState.homesListDetails?.let {
                // With no details the reducer returns the unchanged state and no effect, so taps
                // before loading are dropped; the index is passed on without checking it against
                // imageUrls.
                innerState.withEffects(
                        HomesGalleryView.Effect.OpenCarouselClicked(index)
                )
            } ?: innerState.asChange()
        }
    }

    val onBookingClicked: () -> Unit = dispatch {
        // The dispatch block runs with the inner state as receiver, so homesListDetails is the
        // current state's field; a null value yields a plain change with no effect.
        val outputEffect = homesListDetails?.let {
            HomesGalleryView.Effect.BookingClicked
        }
        outputEffect?.let { withEffects(it) } ?: asChange()
    }

    val onCloseClicked: () -> Unit = dispatch { withEffects(HomesGalleryView.Effect.CloseScreen) }

    val onFeedbackButtonClicked: (JsonObject, Int) -> Unit = { link, index ->
        enqueue {
            // Unlike the carousel and booking actions this does not check for loaded details; the
            // list position goes into the tracking data under the key homes_list_index.
            val newEffect = HomesGalleryView.Effect.OpenEmployeeFeedbackClicked(
                link,
                trackable { put("homes_list_index", index) }
            )
            it.withEffects(newEffect)
        }
    }

    val onTravelDatesClicked: () -> Unit = dispatch { withEffects(HomesGalleryView.Effect.DateClicked) }
    val onShowPriceBreakdownClicked: () -> Unit = dispatch { withEffects(HomesGalleryView.Effect.PriceBreakdownClicked) }

    /**
     * Null details map to Initialize; loaded details map to a Content rebuilt from scratch on
     * every state change.
     */
    override fun mapState(innerState: InnerState): HomesGalleryView.State = innerState.homesListDetails?.let { details ->
        // Whether the total price is shown instead of the nightly price.
        val isBooking = details.priceDetails?.useProminentTotalPrice ?: false

        HomesGalleryView.State.Content(
                name = details.name,
                imageUrls = details.images.map { it.url },
                onImageClicked = onImageClicked,
                onCloseClicked = onCloseClicked,
                bookingControls = if (previewMode) null else
                    with(details) {
                        // isBooking is false when priceDetails or its flag is null, so missing
                        // price data falls back to the nightly layout. In total mode the main
                        // price and the struck-through full price use totals; otherwise they use
                        // nightly values. The feedback argument is non-null only when feedbackLink
                        // is set, built by runWith from that link and indexInList.
                        BookingControls(
                                priceDetails?.let { if (isBooking) it.total else it.pricePerNight }?.price.textValue,
                                priceDetails?.savings?.fullPrice?.let { if (isBooking) it.total else it.nightly }?.text.textValue,
                                if (isBooking.not() && priceDetails?.total?.price != null) {
                                    // Shown only in nightly mode with a known total price; for
                                    // example, stayDaysCount 3 and total price P pick the plural
                                    // for quantity 3 and format it with 3 and P.
                                    TextState.Value(
                                            TextResource.Quantity(
                                                    R.plurals.item_homes_search_tile_total_price_format,
                                                    stayDaysCount,
                                                    TextResource.FormatArg.NumeralArg(stayDaysCount),
                                                    TextResource.FormatArg.GeneralArg(priceDetails?.total?.price)
                                            )
                                    )
                                } else TextState.Gone,
                                (if (isBooking) null else priceDetails?.savings?.fullPrice?.total?.text).textValue,
                                if (isBooking) {
                                    // In total mode the nights count takes the place of the
                                    // total-price line, so when a total price exists exactly one
                                    // of the two texts is visible.
                                    TextState.Value(
                                            TextResource.Quantity(
                                                    R.plurals.item_homes_search_nights_format,
                                                    stayDaysCount,
                                                    TextResource.FormatArg.NumeralArg(stayDaysCount)
                                            )
                                    )
                                } else TextState.Gone,
                                onBookingClicked,
                                onShowPriceBreakdownClicked.takeIf {
                                    // This matches isBooking being false, so the breakdown
                                    // callback is null in total mode and present when the flag is
                                    // false or missing.
                                    priceDetails?.useProminentTotalPrice != true
                                },
                                onTravelDatesClicked,
                                priceDetails != null,
                                feedbackLink?.let { onFeedbackButtonClicked.runWith(it, indexInList) },
                                isBooking.not(),
                        )
                    }
        )
    } ?: HomesGalleryView.State.Initialize(onInitialize)
}
