/*
 * Turns a car rental search by map coordinates into an intent that opens a single-page screen.
 * Gson fills the fields through their serialized names, and Parcelize lets the object travel
 * between Android components. When the funnel asks for an intent, the fields are repacked into a
 * coordinate search argument, which is attached to the launch intent.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.Coordinates
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.tracking.forward.ForwardTrackingStoreContext

import io.reactivex.Observable

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDateTime

@Parcelize
data class CoordinatesCarRental(
    @SerializedName(value = "driverAge") val driverAge: Int,
    @SerializedName(value = "pickUpDateTime") val pickUpDateTime: LocalDateTime,
    @SerializedName(value = "pickUpLocation") val pickUpLocationCoordinates: Coordinates,
    @SerializedName(value = "dropOffDateTime") val dropOffDateTime: LocalDateTime,
    @SerializedName(value = "dropOffLocation") val dropOffLocationCoordinates: Coordinates,
    @SerializedName(value = "filters") val filters: List<String>?,
    @SerializedName(value = "trackingContext") override var trackingContext: Map<String, String>?
) : Funnel(), Parcelable {

    public override fun funnelIntentInternal(
        forwardTrackingStoreContext: ForwardTrackingStoreContext,
        jsonObject: JsonObject?,
        funnelSource: FunnelSource,
        isPushNotification: Boolean
    ): Observable<Intent> {
        // The pick-up and drop-off coordinates and dates share a type, so swapping either pair
        // would still compile.
        val funnelArgs = CarsFunnelArgs.CoordinateSearch(
            pickUpLocationCoordinates,
            dropOffLocationCoordinates,
            driverAge,
            pickUpDateTime,
            dropOffDateTime,
            trackingContext,
            filters
        )
        // Emits the one intent and completes. The JSON object, funnel source and push flag are not
        // read.
        return Observable.just(
            SinglePageLaunchActivity.intent(forwardTrackingStoreContext.activity).apply {
                putExtra("GroundShop", true)
                // The ground flag always goes out together with these search arguments.
                putExtra("ground_funnel_args", funnelArgs)
            }
        )
    }
}
