/*
 * Declares the analytics calls for the lodging cover: viewing, taps, gallery focus, section
 * exposures and compare-price interactions, plus the watch-state events inherited from
 * WatchTracker. The activity calls the exposure methods from SectionExposed effects, one for each
 * CoverSection case it handles.
 */
package com.eldevan.mountainview.lodging.details

import com.eldevan.mountainview.lodging.details.viewmodel.LodgingWatchInnerState
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.tracking.event.Trackable

interface LodgingDetailsTracker : WatchTracker {

    fun viewedCover()

    fun tappedEnterBookingFlow(bookingEntryType: String, bookingTappedSource: String)
    fun tappedAmenities()
    fun imageFocused(watchState: LodgingWatchInnerState.WatchState)
    fun tappedCarousel()

    fun onImportantInformationExposed()
    fun onAmenitiesSectionExposed()
    fun onPolicyExposed()
    fun onReviewsSectionExposed()
    fun onMapSectionExposed()
    fun onComparePriceExposed()
    fun tappedMoreReviews()
    fun tappedMapCard()
    fun onComparePriceExpanded()
    fun onComparePriceCollapsed()
    fun onComparePriceClicked(index: Int, expanded: Boolean)
    fun onTappedLodgingPriceFreeze(lodgingId: String, lodgingIndex: Int, priceFreezeTrackable: Trackable?)
}
