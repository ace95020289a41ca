package com.eldevan.mountainview.lodging.payment

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersProvider
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import io.reactivex.Observable

class LodgingReviewBannersProviderImpl(val bookingContext: BookingHotelContext) :
    AnnouncementBannersProvider {
    /**
     * Each call re-reads priceQuote and emits one list, then completes, so later
     * quote changes reach only new subscribers. A null quote or null banners gives an empty list.
     */
    override fun getBanners(): Observable<List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>> =
        Observable.just(bookingContext.priceQuote?.reviewBanners ?: emptyList())

}
