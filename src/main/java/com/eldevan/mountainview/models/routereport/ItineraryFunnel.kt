/*
 * Turns an itinerary id into an Intent that opens that itinerary's screen. funnelIntentInternal
 * looks the id up in the latest saved itineraries and reloads them once if it is missing.
 * convertItineraryToIntent then picks the screen from refetch and navigationTarget. A
 * SinglePageLaunchActivity shows its loading dialog only during the reload and hides it on success
 * or on error.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.activities.TripDetailActivity
import com.eldevan.mountainview.helpers.SnackbarCreator
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.remote_ui.R
import com.eldevan.rxjava.onErrorComplete
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import org.koin.core.context.GlobalContext
import org.parceler.Parcels
import java.util.UUID

@Parcelize
data class ItineraryFunnel(
        @SerializedName("itinerary")
        val itinerary: UUID,

        @SerializedName("refetch")
        val refetch: Boolean,

        @SerializedName("snackBarMessage")
        val snackBarMessage: String?,

        @SerializedName("navigationTarget")
        val navigationTarget: ItineraryNavigationTarget?,

        @SerializedName("trackingContext")
        override var trackingContext: Map<String, String>?

) : Funnel(), Parcelable {

    override fun qualifiedName() = "itinerary"

    override fun funnelIntentInternal(
            context: ForwardTrackingStoreContext,
            envelopeJson: JsonObject?,
            source: FunnelSource,
            isDialog: Boolean
    ): Observable<Intent> {
        // Itineraries is keyed by the UUID's string form, so the reload path looks the itinerary
        // up again with the same key.
        fun lookupItineraries(itineraries: Itineraries): Observable<Itinerary> {
            val itineraryBooking = itineraries[itinerary.toString()]
            if (itineraryBooking == null) {
                // Not in the cached list: reload it and look the itinerary up again.
                (context.activity as? SinglePageLaunchActivity)?.showLoadingDialog()
                return SavedItem.Itineraries.value.reload()
                        .toObservable()
                        .flatMap<Itineraries> { SavedItem.Itineraries.value.latest }
                        .map<Itinerary> { itineraries2ndAttempt -> itineraries2ndAttempt[itinerary.toString()] }
            }
            return Observable.just(itineraryBooking)
        }

        fun convertedIntent(it: Itinerary): Intent {
            (context.activity as? SinglePageLaunchActivity)?.hideLoadingDialog()
            return convertItineraryToIntent(context, it)
        }

        // firstOrError keeps only the first itinerary found, so later emissions of latest produce
        // no further intents. onErrorComplete turns any failure into an empty completion.
        // doOnError sits before it so the dialog is still hidden when that happens.
        return SavedItem.Itineraries.value.latest
                .flatMap<Itinerary> { itineraries -> lookupItineraries(itineraries) }
                .firstOrError()
                .map<Intent> { convertedIntent(it) }
                .toObservable()
                .doOnError { (context.activity as? SinglePageLaunchActivity)?.hideLoadingDialog() }
                .onErrorComplete { }
    }

    /**
     * A null message yields null, so no SnackbarCreatorKey extra is added.
     */
    private fun snackbarCreator(message: String?) = message?.let {
        SnackbarCreator(it, 0, R.drawable.checkmark_icon_transparent)
    }

    /**
     * refetch is checked first and overrides navigationTarget. For example, refetch=false with a
     * null navigationTarget still takes the second branch, because null is not equal to Unknown.
     */
    private fun convertItineraryToIntent(context: ForwardTrackingStoreContext, itineraryBooking: Itinerary): Intent {
        return if (refetch) {
            val snackbarCreatorKey = snackbarCreator(snackBarMessage)
            // Itinerary is passed through Parceler, which is why Parcels.wrap is used rather than
            // a plain Parcelable extra.
            val launchIntent = HopperAppCompatActivity.popIntent(context.activity, SinglePageLaunchActivity::class.java)
                    .putExtra("BookedItinerary", Parcels.wrap(itineraryBooking))
                    .putExtra("RefetchFirst", true)
                    .putExtra("ClearBackstack", true)
            snackbarCreatorKey?.apply {
                launchIntent.putExtra("SnackbarCreatorKey", this)
            }
            launchIntent
        } else if (navigationTarget != ItineraryNavigationTarget.Unknown) {
            val snackbarCreatorKey = snackbarCreator(snackBarMessage)
            val navigationTarget = navigationTarget
            val intent = Intent(context.activity, TripDetailActivity::class.java)
                    .putExtra("Itinerary", Parcels.wrap(itineraryBooking))
                    .putExtra("contextIdKey", GlobalContext.get().koin.rootScope.id)
                    .putExtra("NavigationTarget", navigationTarget)
            snackbarCreatorKey?.apply {
                intent.putExtra("SnackbarCreatorKey", this)
            }
            intent
        } else {
            // Reached only when refetch is false and navigationTarget is exactly Unknown.
            TripDetailActivity.intent(context.activity, itineraryBooking, snackbarCreator(snackBarMessage))
        }
    }
}
