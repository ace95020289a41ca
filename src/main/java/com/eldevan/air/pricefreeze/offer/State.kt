/*
 * Describes what the screen shows: either a loading placeholder or a loaded snapshot of texts,
 * announcement rows and click callbacks.
 */
package com.eldevan.air.pricefreeze.offer

import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.cell.AnnouncementRow

sealed class State {

    /**
     * A singleton object, so every loading state is the same instance.
     */
    object Loading : State()

    /**
     * A null tripDetails or changeTrip means the loaded state carries no action for that tap,
     * while moreInfo always has one.
     */
    data class Loaded(
        val header: Header,
        val title: TextState,
        val description: TextState,
        val moreInfo: () -> Unit,
        val tripSummary: TripSummary,
        val tripSummaryBanner: TripSummaryBanner,
        val tripDetails: (() -> Unit)?,
        val changeTrip: (() -> Unit)?,
        val tripPrice: TextState,
        val disclaimer: TextState,
        val leadingItems: List<AnnouncementRow>,
        val trailingItems: List<AnnouncementRow>,
        val travelers: Travelers,
        val carrotCash: TextState,
        val selectedPaymentMethod: SelectedPaymentMethod,
        val callToAction: CallToAction
    ) : State() {

        /**
         * Pairs the header's price and deposit texts with their captions.
         */
        data class Header(
            val tripPrice: TextState,
            val tripPriceCaption: TextState,
            val deposit: TextState,
            val depositCaption: TextState
        )
    }

}
