/*
 * Declares the analytics callbacks for the lodging map screen: first listing loaded, carousel
 * shown or hidden, carousel scrolling, button taps, search load failure, watch toggles and screen
 * close.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.tracking.event.Trackable
import org.joda.time.Period

interface LodgingsMapTracker {
    fun gotFirstListing(pageCount: Int, interaction: Interaction, interactionDuration: Period)

    fun onBottomCarouselDisplay(visible: Boolean)

    fun onFailedToLoadSearchResultsPF()

    fun onFavoritesButtonClick()

    fun onLodgingMapDisplayed()

    fun onScrollToIndexInCarousel(index: Int)

    fun onStrikeThroughPriceClicked()

    /**
     * price may be null; the implementation then attaches no price trackable to the watch event.
     */
    fun onWatchStateChanged(watchable: WatchType, nowWatched: Boolean, price: Trackable?)

    fun trackScreenClosed()
}
