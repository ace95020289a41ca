/*
 * Decides what the bookings tab shows from the shared itineraries saved item: an empty-state
 * screen or a BookingsFragment for the requested booking type. The parent SavedItemFragment calls
 * getEmptyFragment when itineraries are missing, null or empty, and makeSuccessFragment otherwise.
 * The booking type travels as an enum ordinal in the arguments, written by create.
 */
package com.eldevan.mountainview.fragments.homescreen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.fragments.homescreen.trip.EmptyTripFragment;
import com.eldevan.mountainview.fragments.homescreen.trip.HomeScreenProfileFragment.BookingType;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.SavedItem;

public class BookingsSavedItemFragment extends SavedItemFragment<Itineraries> {

    private static final String EXTRA_BOOKING_TYPE = "com.eldevan.mountainview.fragments.homescreen.EXTRA_BOOKING_TYPE";

    /**
     * Itineraries count as present only when non-null and not empty; in any other case the parent
     * shows getEmptyFragment.
     */
    public BookingsSavedItemFragment() {
        super(
                SavedItem.Itineraries.getValue(),
                R.string.trips_loading_error,
                itineraries -> itineraries != null && !itineraries.isEmpty());
    }

    @Override
    protected Fragment getEmptyFragment() {
        BookingType bookingType = BookingType.getFromOrdinalOrDefault(
                getArguments() != null ? getArguments().getInt(EXTRA_BOOKING_TYPE, -1) : -1);

        return trulyEmptyFragment(bookingType);
    }

    @Override
    protected Fragment makeSuccessFragment(Itineraries itineraries) {
        // Without arguments this defaults straight to upcoming, while with arguments a missing key
        // passes -1 to getFromOrdinalOrDefault.
        BookingType bookingType = BookingType.UPCOMING_BOOKINGS;
        if (getArguments() != null) {
            bookingType = BookingType.getFromOrdinalOrDefault(getArguments().getInt(EXTRA_BOOKING_TYPE, -1));
        }

        switch (bookingType) {
        case UPCOMING_BOOKINGS:
        default:

            // Example: no upcoming trips and two past ones show the ready_new_trip screen with a
            // search action, while no trips at all show no_upcoming_trips.
            if (itineraries.getUpcoming().isEmpty()) {
                //user has no upcoming bookings
                //and may have past bookings
                if (itineraries.getPast().isEmpty()) {
                    return EmptyTripFragment.createEmptyFragment(R.string.no_upcoming_trips, R.string.when_you_book, R.string.get_started);
                } else {
                    return EmptyTripFragment.createEmptyFragment(R.string.ready_new_trip, R.string.search_for_flights, R.string.action_search);
                }
            }
            break;

        case PAST_BOOKINGS:

            if (itineraries.getPast().isEmpty()) {
                //user has no past bookings
                return EmptyTripFragment.createEmptyFragment(R.string.no_past_trips, R.string.when_you_book, R.string.get_started);
            }
            break;
        }

        // Reached only when the chosen list has trips; BookingsFragment then reads the same list
        // from the saved item itself.
        return BookingsFragment.create(bookingType);
    }

    /**
     * Used when no itineraries exist at all, so neither list needs checking.
     */
    private Fragment trulyEmptyFragment(BookingType bookingType) {
        switch (bookingType) {
        case UPCOMING_BOOKINGS:
        default:
            return EmptyTripFragment.createEmptyFragment(R.string.no_upcoming_trips, R.string.when_you_book, R.string.get_started);
        case PAST_BOOKINGS:
            return EmptyTripFragment.createEmptyFragment(R.string.no_past_trips, R.string.when_you_book, R.string.get_started);
        }
    }

    public static BookingsSavedItemFragment create(BookingType type) {
        BookingsSavedItemFragment bookingsSavedItemFragment = new BookingsSavedItemFragment();
        // A fresh fragment normally has no arguments yet, so a new Bundle is used; any existing
        // arguments would be kept and extended.
        Bundle bundle = Option.of(bookingsSavedItemFragment.getArguments()).getOrElse(new Bundle());
        bundle.putInt(EXTRA_BOOKING_TYPE, type.ordinal());
        bookingsSavedItemFragment.setArguments(bundle);

        return bookingsSavedItemFragment;
    }
}
