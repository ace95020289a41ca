/*
 * Defines the closed set of one-off events the lodging map screen's view model can emit, sealed so
 * a `when` over Effect can be exhaustive without an else branch. Events with no payload are
 * singleton objects, while events that carry data are data classes with structural equality.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.google.gson.JsonObject
import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.tracking.event.Trackable

sealed class Effect {
    data class FreshPageLoaded(
        val location: LocationOption,
        val travelDates: TravelDates,
        val firstPageWithData: Int,
    ) : Effect()

    /**
     * sessionId and remoteUILink are nullable, so whoever handles this event must cope with either
     * being absent.
     */
    data class WatchStatusChange(
        val sessionId: String?,
        val lodging: LodgingSmall,
        val added: Boolean,
        val watchType: WatchType,
        val remoteUILink: RemoteUILink?,
    ) : Effect()

    data class PriceFreezeCtaClicked(val priceFreezePurchaseLink: JsonObject) : Effect()
    data class DisplayBottomSheet(val id: String, val trackable: Trackable?, val position: Int) : Effect()
    object HideBottomSheet : Effect()
    /**
     * The task lambda takes part in equals and hashCode, and lambdas compare by identity, so two
     * Initialized values are equal only when they hold the same function instance.
     */
    data class Initialized(val task: () -> Unit) : Effect()
    object FavoritesLinkClicked : Effect()
    data class OpenHotelDetails(val item: LodgingSmall, val indexInList: Int) : Effect()
    object LocationClicked : Effect()
    object DateClicked : Effect()
    object ShowFilters : Effect()
    object StrikeThroughPriceClicked : Effect()
    object ShowLoadingScreen : Effect()
    object HideLoadingScreen : Effect()
    object ShowPriceFreezeNotFoundError : Effect()
    object GoBack : Effect()
    object ResetToTop : Effect()
    data class SearchHereTriggered(
        val location: LocationOption,
        val travelDates: TravelDates,
    ) : Effect()
}
