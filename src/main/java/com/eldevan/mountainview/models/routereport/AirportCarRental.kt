/*
 * Turns an airport car-rental entry, read from JSON through Gson, into a launch intent for
 * SinglePageLaunchActivity. The funnel override packs the fields into a search argument with the
 * same pick-up and drop-off airport, and returns the intent as an Observable that emits it once.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.data.Region
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

/**
 * JSON keys differ from some property names: pickUpTime and dropOffTime fill pickUpDateTime and
 * dropOffDateTime, so renaming a property here does not change the wire format.
 */
@Parcelize
data class AirportCarRental(
    @SerializedName("airport") val airport: Region.Id,
    @SerializedName("driverAge") val driverAge: Int,
    @SerializedName("pickUpTime") val pickUpDateTime: LocalDateTime,
    @SerializedName("dropOffTime") val dropOffDateTime: LocalDateTime,
    @SerializedName("filters") val filters: List<String>?,
    @SerializedName("trackingContext") override var trackingContext: Map<String, String>?,
) : Parcelable, Funnel() {
    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        params: JsonObject?,
        source: FunnelSource,
        storeForwardTracking: Boolean
    ): Observable<Intent> {
        // Arguments are positional, so trackingContext goes before filters here, the reverse of
        // this class's own order.
        val searchArgs = CarsFunnelArgs.AirportSamePickUpAndDropOffSearch(
            airport,
            driverAge,
            pickUpDateTime,
            dropOffDateTime,
            trackingContext,
            filters,
        )
        val intent = SinglePageLaunchActivity.intent(context.activity)
            .putExtra("GroundShop", true)
            .putExtra("ground_funnel_args", searchArgs)
        return Observable.just(intent)
    }
}
