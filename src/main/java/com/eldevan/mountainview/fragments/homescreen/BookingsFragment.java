/*
 * Shows one list of itineraries, either upcoming or past, picked by a booking type passed as a
 * fragment argument. Each itineraries value from the shared saved item arrives on the main thread
 * and is shown through a new adapter. Tapping a trip sends a tracking event with whatever booking
 * details exist, then opens the trip detail screen. A scroll listener expands the host's app bar
 * whenever the list comes to rest at its top.
 */
package com.eldevan.mountainview.fragments.homescreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.TripDetailActivity;
import com.eldevan.mountainview.adapters.BookingsAdapter;
import com.eldevan.mountainview.fragments.HopperFragment;
import com.eldevan.mountainview.fragments.homescreen.trip.HomeScreenProfileFragment;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.models.v2.booking.itinerary.ItineraryLegacyKt;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.joda.time.Duration;
import org.joda.time.base.AbstractDateTime;

import rx.functions.Action1;

public class BookingsFragment extends HopperFragment {

    /**
     * Kept as a field so the scroll listener can ask which item is first completely visible.
     */
    private LinearLayoutManager linearLayoutManager;

    private static final String EXTRA_BOOKING_TYPE = "com.eldevan.mountainview.fragments.homescreen.EXTRA_BOOKING_TYPE";

    /**
     * Stores the type as its enum ordinal, which onCreateView turns back into a type; being an
     * argument, it is kept when the fragment is recreated.
     */
    public static BookingsFragment create(HomeScreenProfileFragment.BookingType type) {
        BookingsFragment fragment = new BookingsFragment();

        Bundle extras = new Bundle(2);
        extras.putInt(EXTRA_BOOKING_TYPE, type.ordinal());
        fragment.setArguments(extras);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A missing arguments bundle or a missing key both give -1, and getFromOrdinalOrDefault
        // decides which type that stands for.
        final HomeScreenProfileFragment.BookingType bookingType = HomeScreenProfileFragment.BookingType.getFromOrdinalOrDefault(
                getArguments() != null ? getArguments().getInt(EXTRA_BOOKING_TYPE, -1) : -1);

        final View view = inflater.inflate(R.layout.fragment_home_screen_bookings, container, false);
        final RecyclerView recyclerView = view.findViewById(R.id.booking_list_view);

        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        // Added to the inherited compositeDisposable along with the fragment's other
        // subscriptions.
        compositeDisposable.add(
                SavedItem.Itineraries.getValue().latest.observeOn(AndroidSchedulers.mainThread()).subscribe(itineraries -> {
                    List<Itinerary> bookings;
                    // Only UPCOMING_BOOKINGS selects upcoming trips; every other type shows past
                    // ones.
                    if (bookingType == HomeScreenProfileFragment.BookingType.UPCOMING_BOOKINGS) {
                        bookings = itineraries.getUpcoming();
                    } else {
                        bookings = itineraries.getPast();
                    }
                    // A fresh adapter is built on every emission, so each one gets its own click
                    // subscription below.
                    BookingsAdapter adapter = new BookingsAdapter(bookings);
                    recyclerView.setAdapter(adapter);

                    adapter.getItineraryClickedObservable().subscribe(itinerary -> {
                        withActivity(activity -> {
                            // Each optional value becomes an event property only when present. For
                            // example, a booking made 90.5 minutes ago adds
                            // elapsed_time_since_booking_in_minutes = 90, since getStandardMinutes
                            // counts whole minutes.
                            Option<String> bookingDate  = Option.of(itinerary.getBookingDate()).map(AbstractDateTime::toString);
                            Option<Long> durationSinceDuration = Option.of(ItineraryLegacyKt.elapsedDurationSinceBooking(itinerary)).map(Duration::getStandardMinutes);

                            ContextualMixpanelWrapper wrapper =
                                    AirMixpanelEvent.TAPPED_TRIP_TILE.contextualize().put("from", "tripsScreen");
                            Option.of(itinerary.getItinerary().locator()).foreach(s -> wrapper.put("locator", s));
                            // The cast picks which foreach overload receives the lambda.
                            bookingDate.foreach((Action1<String>) s -> wrapper.put("booking_date", s));
                            durationSinceDuration.foreach((Action1<Long>) aLong -> wrapper.put("elapsed_time_since_booking_in_minutes", aLong));

                            activity.track(wrapper);
                            startActivity(TripDetailActivity.Companion.intent(activity, itinerary, null));
                        });
                    });

                    adapter.notifyDataSetChanged();
                }));


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when scrolling stops with position 0 completely visible. The chain
                // then looks up the host's appbar view, goes on only if it is an AppBarLayout, and
                // expands it with animation.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    Option.of(getActivity())
                          .flatMapOf(act -> act.findViewById(R.id.appbar))
                          .filter(o -> o instanceof AppBarLayout)
                          .map(o -> (AppBarLayout) o)
                          .foreach(layout -> layout.setExpanded(true, true));
                }
            }
        });

        return view;
    }
}
