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
     * The getter re-reads priceQuote on each access and emits one list, then completes, so later
     * quote changes reach only new subscribers. A null quote or null banners gives an empty list.
     */
    override val banners: Observable<List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>>
        get() = Observable.just(bookingContext.priceQuote?.reviewBanners ?: emptyList())

}
