/*
 * The activity hosts the traveler picker fragment and serves it, through SelectPassengerDelegate,
 * a live list of travelers. It also passes on seat and required-data rules taken from the booking
 * context when one exists. The list lives in a BehaviorSubject: onCreate fills it from saved state
 * or the intent, results from AddPassengerActivity replace or drop entries, and
 * onSaveInstanceState writes it back. Asking for a price quote stores the chosen travelers in the
 * booking context before the quote loader is swapped in. A separate object adds first-list
 * tracking and a parcelable expired-session error.
 */
package com.eldevan.mountainview.booking.passengers

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.eldevan.air.travelers.PassengerTracker
import com.eldevan.mountainview.booking.passengers.api.Passenger
import android.os.Bundle
import com.eldevan.air.api.solutions.RequiredData
import com.eldevan.air.models.shopping.Trip
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteLoaderFragment
import com.eldevan.mountainview.booking.passengers.api.PassengerType
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.booking.passengers.api.SelectPassengerDelegate
import com.eldevan.mountainview.booking.passengers.flow.SelectPassengerFragment
import com.eldevan.mountainview.utils.Option
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.event.Trackable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.joda.time.LocalDate
import org.koin.android.ext.android.getKoin
import org.parceler.Parcels
import rx.subjects.BehaviorSubject

object SelectPassengerActivityKt {

    // Reports the total number of frequent flyer memberships of the first emitted passenger list.
    fun trackOnFirstStart(
        passengers: Observable<List<Passenger>>, disposable: CompositeDisposable,
        tracker: PassengerTracker, trackerSource: String
    ) {
        // The subscription is held in the caller's disposable, so clearing that disposable before
        // the first list arrives drops the report. The tracking call runs on the io scheduler.
        disposable.add(
            passengers.take(1).observeOn(Schedulers.io()).subscribe { people ->
                var frequentFlyerCount = 0
                // Null memberships count as 0. For example, two passengers with 2 and null
                // memberships report 2 memberships for 2 people.
                people.forEach { passenger ->
                    frequentFlyerCount += passenger.frequentFlyerMemberships?.size ?: 0
                }
                tracker.viewTravelers(frequentFlyerCount, people.size, trackerSource)
            })
    }

    /**
     * A hand-written Parcelable: writeToParcel and createFromParcel must keep the same field
     * order, which is sourceScreen, title, message, code.
     */
    data class AirBookingExpiredSessionError(
        val sourceScreen: String?,
        val title: String,
        val message: String,
        val code: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sourceScreen)
            parcel.writeString(title)
            parcel.writeString(message)
            parcel.writeString(code)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR because Android looks up that static field to rebuild the
         * object from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<AirBookingExpiredSessionError> {
            override fun createFromParcel(parcel: Parcel): AirBookingExpiredSessionError {
                // Title and message are written from non-null properties, so the !! reads hold as
                // long as the read order matches the write order.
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
 * ErrorAirExpiredSessionKey. Opened from settings' Traveler details, outside a booking, it lists the
 * user's travelers to add and edit them.
 */
class SelectPassengerActivity : SelectPassengerBaseActivity(), SelectPassengerDelegate {

    /** Null outside a flight booking: then no seats, required trip data or price quote. */
    private val bookingContextManager by lazy { getContextId()?.let { getKoin().getScopeOrNull(it) }?.getOrNull<BookingContextManager>() }

    /**
     * A getter, so it is read afresh from the booking context's shopped trip on every access. It
     * is null outside a booking.
     */
    private val bookingProperties get() = bookingContextManager?.shoppedTrip?.trip?.bookingProperties

    /**
     * Falls back to today's date when no booking gives a latest travel date. Every Passenger in
     * the list is built against this date.
     */
    private val latestTravelDate get() = bookingProperties?.latestTravelDate ?: LocalDate()

    /**
     * The travelers handed over under PassengersKey, kept up to date with the ones added, edited
     * or deleted on the add-traveler screen.
     */
    private val people: BehaviorSubject<List<Passenger>> = BehaviorSubject.create()

    /**
     * Starts true, so every passenger counts as seated until false is pushed through the subject
     * that getSeatIsAvailable returns.
     */
    private val seatIsAvailable: BehaviorSubject<Boolean> = BehaviorSubject.create(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the scope is invalid, the activity closes before reading extras or adding any
        // fragment.
        if (isScopeInvalid()) {
            finish()
            return
        }
        // Saved state takes priority over the intent extras, so changes made before recreation
        // survive. A missing wrap yields an empty list.
        val persons = Parcels.unwrap<List<Person>>((savedInstanceState ?: intent.extras)?.getParcelable(PassengersKey)).orEmpty()
        people.onNext(persons.map { Passenger(it, latestTravelDate) })
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            val contextId = getContextId()
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SelectPassengerFragment().apply {
                    arguments = Bundle().apply { putString("contextIdKey", contextId) }
                    latestTravelDate = Option.of(bookingProperties?.latestTravelDate) // none outside a booking
                })
                .commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current list, including changes from the add-traveler screen, under the same
        // key that onCreate reads.
        outState.putParcelable(PassengersKey, Parcels.wrap(people.value.orEmpty()))
    }

    override fun getPassengers(): rx.Observable<List<Passenger>> = people

    override fun getSeatsAvailable(): Option<Int> = Option.of(bookingProperties?.availableSeats)

    override fun getSeatIsAvailable(): BehaviorSubject<Boolean> = seatIsAvailable

    /**
     * Lap infants need no seat, so they pass even when seatIsAvailable holds false. A null value
     * counts as available.
     */
    override fun seatAvailableFor(passenger: Passenger): Boolean =
        passenger.passengerType == PassengerType.InfantLap || seatIsAvailable.value != false

    /**
     * The when has no else branch, so each RequiredPassengerDetail value must have its own mapping
     * here.
     */
    override fun getRequiredTripData(): List<RequiredData> = bookingProperties?.requiredPassengerDetails.orEmpty().map {
        when (it) {
            Trip.BookingProperties.RequiredPassengerDetail.Nationality -> RequiredData.Nationality
            Trip.BookingProperties.RequiredPassengerDetail.PassportInformation -> RequiredData.Passport
            Trip.BookingProperties.RequiredPassengerDetail.NationalIdInformation -> RequiredData.NationalId
        }
    }

    /**
     * requiredTripData is the Kotlin property form of getRequiredTripData, so the list is rebuilt
     * on each call.
     */
    override fun getRequiredTripDataTrackable(): Trackable = RequiredTripDataTrackable(requiredTripData)

    override fun requestCreatePassenger() {
        // The add screen receives the current list and the required data, and its result returns
        // to onActivityResult under EditPassengerRequest.
        startActivityForResult(AddPassengerActivity.intentToCreate(this, people.value.orEmpty(), requiredTripData, "Booking"), EditPassengerRequest)
    }

    override fun requestEditPassenger(passenger: Person, requestPrompting: Boolean, shouldTrack: Boolean) {
        startActivityForResult(AddPassengerActivity.intentToEdit(this, people.value.orEmpty(), passenger, requiredTripData, requestPrompting, "Booking"), EditPassengerRequest)
    }

    /**
     * The chosen travelers go into the booking context, where the price quote loader reads them.
     */
    override fun requestPriceQuote(passengers: Set<Passenger>) {
        // Requires a booking context: the !! throws when the activity was opened outside a
        // booking. The set is copied into a list in its iteration order.
        bookingContextManager!!.setPassengers(ArrayList(passengers))
        val contextId = getContextId()
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, PriceQuoteLoaderFragment().apply {
                arguments = Bundle().apply { putString("contextIdKey", contextId) }
            }, "PriceQuoteLoader")
            .addToBackStack(null)
            .commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, canceled results and missing data leave the list unchanged.
        if (requestCode != EditPassengerRequest || resultCode != RESULT_OK || data == null) return
        val person = Parcels.unwrap<Person>(data.getParcelableExtra("AffectedPersonKey")) ?: return
        // Removing by id first makes an edited person replace its old entry rather than duplicate
        // it. For example, editing B in [A, B, C] gives [A, C, B'].
        val others = people.value.orEmpty().filter { it.id != person.id }
        // A delete keeps only the others, while any other action appends the person at the end.
        people.onNext(
            if (data.getStringExtra("PerformedActionKey") == "DeletedPersonKey") others
            else others + Passenger(person, latestTravelDate)
        )
    }

    companion object {
        /**
         * Serves as both the intent extra and the saved-state key for the Parceler-wrapped
         * traveler list.
         */
        const val PassengersKey = "PassengersKey"
        const val ErrorAirExpiredSessionKey = "ErrorAirExpiredSessionKey"
        private const val EditPassengerRequest = 1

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
