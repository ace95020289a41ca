/*
 * Opens the hotel favorites screen, or the hotel web app screen instead when the lodging
 * experiment check says so. SearchHotelsCoordinator is warmed up with tracking info built from the
 * funnel source and tracking context. The `with` block then reads the experiments manager and the
 * navigators from that warmed-up result to pick the intent.
 */
package com.eldevan.mountainview.models.routereport

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenHotelFavorites(
    @SerializedName(value = "trackingContext")
    override var trackingContext: Map<String, String>?,
) : Funnel(), Parcelable {

    /**
     * Location and travel dates are left null. The tracking context is also serialized with a new
     * Gson as extra tracking properties, and a null map gives a JSON null there.
     */
    override fun funnelIntentInternal(
        trackingStoreContext: ForwardTrackingStoreContext,
        funnelIntentParams: JsonObject?,
        source: FunnelSource,
        isUserLoginRequired: Boolean
    ) = Observable.just(
        with(
            SearchHotelsCoordinator.warmUp(
                activity = trackingStoreContext.activity,
                trackingInfo = SearchHotelsCoordinator.TrackingInfo(
                    lodgingSearchEntryPoint = LodgingSearchEntryPoint.Funnel(
                        source = source,
                        trackingContext = trackingContext,
                    ),
                    location = null,
                    travelDates = null,
                    extraTrackingProperties = Gson().toJsonTree(trackingContext),
                )
            )
        ) {
            // The web app takes over hotel screens when its experiment is on
            if (lodgingExperimentsManager.isHotelsWebViewAppEnabled()) {
                // The web app intent takes over here, so favorites are not opened directly on this
                // path.
                webAppHotelNavigator.getHotelIntent()
            } else {
                navigator.hotelFavoritesIntent
            }
        }
    )

}
