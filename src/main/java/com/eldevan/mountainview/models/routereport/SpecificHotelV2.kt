/*
 * Opens the cover page for one lodging as a Gson-mapped, parcelable funnel step.
 * funnelIntentInternal first turns the stay date into travel dates and builds search criteria from
 * the optional guest and room selections. It then wraps the remaining work in a Maybe. When that
 * Maybe is subscribed, it warms up the cover coordinator with the current activity and returns an
 * Intent for the loading activity, carrying the funnel entry point and the navigator's context id.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonObjectParceler
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.lodging.api.lodging.model.StayDate
import com.eldevan.mountainview.lodging.api.lodging.model.toStayDates
import com.eldevan.mountainview.lodging.api.lodging.model.toTravelDates
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.RoomCriteria
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppRoomsSelection
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.mountainview.lodging.load.lodging.page.LoadLodgingCoverActivity
import com.eldevan.tracking.forward.ForwardTrackingStoreContext

import io.reactivex.Observable
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.plugins.RxJavaPlugins

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Parcelize generates the Parcel code, and TypeParceler makes it write the JsonObject? field
 * through JsonObjectParceler.
 */
@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>
data class SpecificHotelV2(
    @SerializedName("id") val id: String,
    @SerializedName("stayDate") val stayDate: StayDate,
    @SerializedName("userSelectedDates") val userSelectedDates: Boolean,
    @SerializedName("trackingContext") override var trackingContext: Map<String, String>?,
    @SerializedName("appGuestSelection") val appGuestSelection: AppGuestsSelection?,
    @SerializedName("appRoomSelection") val appRoomSelection: AppRoomsSelection?,
    @SerializedName("followUpLink") val followUpLink: JsonObject?
) : Funnel(), Parcelable {
    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        extras: JsonObject?,
        source: FunnelSource,
        create: Boolean
    ): Observable<Intent> {
        // Dates and criteria are computed eagerly, when the method is called, not when the stream
        // is subscribed.
        val dates: TravelDates = stayDate.toStayDates().toTravelDates().sanitize()

        // Selected guests keep the default pet and children-age settings
        val guestCount: LodgingGuestCount = appGuestSelection?.let {
            LodgingGuestCount(
                it.adults,
                it.children,
                LodgingGuestCount.default.isPetFriendly,
                LodgingGuestCount.default.childrenAges
            )
        } ?: LodgingGuestCount.default
        // With no room selection the default room criteria apply; otherwise only numberOfRooms is
        // carried over.
        val roomCriteria: RoomCriteria = appRoomSelection?.let { RoomCriteria(it.numberOfRooms) }
            ?: RoomCriteria.default
        val criteria = LodgingSearchCriteria(guestCount, roomCriteria)

        // The callable runs only on subscription, so each subscription repeats the warm-up and
        // reads context.activity at that time. onAssembly lets any registered RxJava assembly hook
        // wrap the Maybe.
        return RxJavaPlugins.onAssembly(MaybeFromCallable<Intent> {
            val activity = context.activity
            // This one funnel object goes both to the coordinator and into the Intent extras, so
            // both carry the same source and tracking context.
            val funnel = LodgingSearchEntryPoint.Funnel(source, trackingContext)
            val navigator = LodgingCoverCoordinator.warmUp(
                activity,
                dates,
                id,
                criteria,
                funnel,
            ).navigator
            // The Intent is built on the navigator's activity and carries its contextId, so the
            // started activity receives it with the entry point.
            Intent(navigator.activity, LoadLodgingCoverActivity::class.java).apply {
                putExtra("entryPoint", funnel)
                putExtra("contextIdKey", navigator.contextId)
            }
        }).toObservable()
    }
}
