/*
 * Turns this funnel step into an intent that opens the passenger selection screen, filled with the
 * passengers fetched from PeopleApi. On success the shared UserSelection is cleared before the
 * intent is built, so the new screen starts from an empty selection. On failure a short error
 * toast is shown and the error still reaches the subscriber.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import android.widget.Toast
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.booking.UserSelection
import com.eldevan.mountainview.booking.passengers.SelectPassengerActivity
import com.eldevan.mountainview.booking.passengers.api.PeopleApi
import com.eldevan.mountainview.play.R
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import org.parceler.Parcels

@Parcelize
data class OpenTravelerDetails (
        @SerializedName("trackingContext") override var trackingContext: Map<String, String>?
) : Funnel(), Parcelable {

    override fun funnelIntentInternal(
            context: ForwardTrackingStoreContext,
            obj: JsonObject?,
            source: FunnelSource,
            gearbox: Boolean
    ): Observable<Intent> {
        // PeopleApi is looked up in Koin on each call rather than being stored in this parcelable
        // object.
        val peopleApi: PeopleApi = getKoin().get()
        return peopleApi
                .fetchPassengers()
                .toObservable()
                .map { it.items }
                .doOnError {
                    // Toasts must be shown on the main thread, so the error handler posts the
                    // toast through the activity.
                    context.activity.runOnUiThread {
                        Toast.makeText(context.activity, R.string.error_loading_travelers, Toast.LENGTH_SHORT).show()
                    }
                }
                .doOnNext { UserSelection.getSharedInstance().clear() }
                .map { passengers ->
                    Intent(context.activity, SelectPassengerActivity::class.java).apply {
                        // Parceler's Parcels.wrap lets the item list travel as a parcelable intent
                        // extra.
                        putExtra(SelectPassengerActivity.PassengersKey, Parcels.wrap(passengers))
                    }
                }
    }
}
