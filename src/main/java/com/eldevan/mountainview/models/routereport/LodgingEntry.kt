/*
 * Turns a route-report lodging entry into an Intent for hotel search. funnelIntentInternal maps
 * the selection and, if that gives null, returns a plain search-launch intent instead. Otherwise
 * it serializes the selection into a Base64 location id and warms up a SearchHotelsCoordinator. It
 * then stores the location and dates in the coordinator, and an experiment flag chooses between a
 * web-app intent and a native list intent.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.autocomplete.Id
import com.eldevan.autocomplete.LocationOption
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.apis.HopperGson
import com.eldevan.mountainview.lodging.api.Base64Util
import com.eldevan.mountainview.lodging.api.list.model.AppLodgingSelection
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListActivity
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.lodging.search.model.LocationType
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.lodging.tracking.PlaceTrackable
import com.eldevan.tracking.forward.ForwardTrackingStoreContext

import io.reactivex.Observable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LodgingEntry(
    @SerializedName("label") val label: Label,
    @SerializedName("lodgingSelection") val lodgingSelection: LodgingSelection,
    @SerializedName("datesSelection") val datesSelection: DatesSelection?,
    @SerializedName("trackingContext") override var trackingContext: Map<String, String>?
) : Funnel(), Parcelable {

    companion object {
        private const val TRACKING_ENTRY_POINT = "tracking_entry_point"
    }

    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        funnelResultJsonObject: JsonObject?,
        source: FunnelSource,
        shouldPushFallbackHandler: Boolean
    ): Observable<Intent> {
        val funnelSelection =
            lodgingSelection.toAppLodgingSelection(label.label)
                ?: // fall back to a plain search launch when the selection can't be mapped
                return Observable.just(
                    SearchHotelsCoordinator.launchFromFunnelIntent(
                        context.activity,
                        LodgingSearchEntryPoint.Funnel(source, trackingContext)
                    )
                )

        val gson = HopperGson.getDefaultGson()
        // Gson serializes the selection as AppLodgingSelection into a JsonObject for the id below.
        val location =
            gson.toJsonTree(funnelSelection, AppLodgingSelection::class.java).asJsonObject
        val trackingPlace = trackingContext?.let { gson.toJsonTree(it) }
        val locationOption = LocationOption(
            label = label.label,
            sublabel = null,
            id = Id.Lodgings(Base64Util.encode(location)),
            thumbnail = null,
            trackableProperties = trackingPlace?.let { PlaceTrackable(label.label, trackingPlace) }
        )
        val webAppLocationWithType =
            LocationWithType(locationOption, LocationType.Funnel)
        // datesSelection may be null and is called without a safe call, so toTravelDates is an
        // extension on the nullable type that must handle the missing case.
        val dayRange = datesSelection.toTravelDates()

        val tracking = LodgingSearchEntryPoint.Funnel(source, trackingContext)
        val trackingEntryPoint = trackingContext?.get(TRACKING_ENTRY_POINT)

        val coordinator = SearchHotelsCoordinator.warmUp(
            context.activity,
            SearchHotelsCoordinator.TrackingInfo(tracking, null, null, null)
        )

        // The managers and searchHotelContext receive the same location and dates, and this is
        // done before the intent is obtained below.
        coordinator.selectedLocationManager.setLocation(webAppLocationWithType)
        coordinator.travelDatesManager.setTravelDates(dayRange)

        val searchHotelContext = coordinator.searchHotelContext
        searchHotelContext.selectedLocation = webAppLocationWithType
        searchHotelContext.selectedDayRange = dayRange

        val intent =
            if (coordinator.lodgingExperimentsManager.isHotelsWebViewAppEnabled()) {
                coordinator.webAppHotelNavigator.getHotelIntent()
            } else {
                val navigator = coordinator.navigator
                // trackingEntryPoint is null unless the map has the tracking_entry_point key; the
                // navigator's contextId is added under contextIdKey.
                LodgingListActivity.intent(navigator.activity, trackingEntryPoint)
                    .putExtra("contextIdKey", navigator.contextId)
            }

        return Observable.just(intent)
    }
}
