/*
 * Data-binding adapter that fills a PriceDetailView from seat price details, using the seat
 * selection's itemized sections followed by its total section.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import androidx.databinding.BindingAdapter
import com.eldevan.mountainview.adapters.PriceDetail
import com.eldevan.mountainview.booking.tripdetail.views.PriceDetailView
import com.eldevan.mountainview.models.v2.seats.toPriceDetailSections
import com.eldevan.mountainview.models.v2.seats.toPriceDetailTotalSection

object Bindings {
    @JvmStatic
    @BindingAdapter("priceDetail")
    fun priceDetail(priceDetailView: PriceDetailView, seatsPriceDetails: SeatsPriceDetails?) {
        // A null binding value returns early and leaves the view as it was.
        seatsPriceDetails ?: return

        // The total section is appended after the itemized sections, so it comes last in the list.
        val priceDetail = PriceDetail(
                sections = seatsPriceDetails.seatsSelection.toPriceDetailSections(priceDetailView.context) +
                           seatsPriceDetails.seatsSelection.toPriceDetailTotalSection(priceDetailView.context),
                posCurrency = seatsPriceDetails.currency,
                userPosCurrencyWarningAmount = null
        )
        priceDetailView.bind(priceDetail, null, null)
    }
}
