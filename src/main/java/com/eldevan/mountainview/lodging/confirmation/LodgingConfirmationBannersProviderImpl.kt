/*
 * Supplies the confirmation screen's announcement banners from the reservation in the shared
 * booking context, with at most one banner.
 */
package com.eldevan.mountainview.lodging.confirmation

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersProvider
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import io.reactivex.Observable

class LodgingConfirmationBannersProviderImpl(
    private val bookingContext: BookingHotelContext
) : AnnouncementBannersProvider {

    override fun getBanners(): Observable<List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>> = Observable.just(
        bookingContext.reservation?.tripConfirmationBanner?.let {
            listOf(it)
        } ?: emptyList()
    )
}
