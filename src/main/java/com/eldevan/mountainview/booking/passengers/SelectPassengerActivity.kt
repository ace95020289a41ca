package com.eldevan.mountainview.booking.passengers

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.eldevan.air.travelers.PassengerTracker
import com.eldevan.mountainview.booking.passengers.api.Passenger
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

object SelectPassengerActivityKt {

    // Reports the total number of frequent flyer memberships of the first emitted passenger list.
    fun trackOnFirstStart(
        passengers: Observable<List<Passenger>>, disposable: CompositeDisposable,
        tracker: PassengerTracker, trackerSource: String
    ) {
        // The owner can cancel this subscription through the disposable before the first list
        // arrives.
        disposable.add(
            passengers.take(1).observeOn(Schedulers.io()).subscribe { people ->
                var frequentFlyerCount = 0
                // With take(1), later lists are never counted. A null membership list counts as
                // zero, so sizes 2, null and 1 give 3.
                people.forEach { passenger ->
                    frequentFlyerCount += passenger.frequentFlyerMemberships?.size ?: 0
                }
                tracker.viewTravelers(frequentFlyerCount, people.size, trackerSource)
            })
    }

    data class AirBookingExpiredSessionError(
        val sourceScreen: String?,
        val title: String,
        val message: String,
        val code: String?
    ) : Parcelable {
        /**
         * Fields must be written in the same order createFromParcel reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sourceScreen)
            parcel.writeString(title)
            parcel.writeString(message)
            parcel.writeString(code)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AirBookingExpiredSessionError> {
            override fun createFromParcel(parcel: Parcel): AirBookingExpiredSessionError {
                // Title and message are written non-null, so reading them back with !! holds.
                return AirBookingExpiredSessionError(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AirBookingExpiredSessionError?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Traveler picker of the air booking flow. It is started with the saved travelers, wrapped with
 * Parceler, under PassengersKey, or brought back to the top with an expired-session error under
 * ErrorAirExpiredSessionKey.
 */
class SelectPassengerActivity : SelectPassengerBaseActivity() {

    companion object {
        const val PassengersKey = "PassengersKey"
        const val ErrorAirExpiredSessionKey = "ErrorAirExpiredSessionKey"

        /**
         * Clears the booking screens above the picker, which then shows the expired-session alert.
         */
        @JvmStatic
        fun intentForBookingExpiredSession(
            context: Context,
            error: SelectPassengerActivityKt.AirBookingExpiredSessionError
        ): Intent = Intent(context, SelectPassengerActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(ErrorAirExpiredSessionKey, error)
    }
}
