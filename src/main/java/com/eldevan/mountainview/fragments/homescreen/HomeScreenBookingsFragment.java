/*
 * Lists the user's booked itineraries on the home screen's trips (PROFILE) tab and opens trip
 * detail when one is tapped. Static helpers build deep-link destinations that open LaunchPage in
 * that mode, and one of them also copies an itineraryID query parameter into the arguments under
 * PRESELECTED_ITINERARY. When the view is created, a kept subscription rebuilds the adapter on
 * each itinerary update. A one-shot subscription uses the preselected id to open that itinerary's
 * detail. The kept subscription is released in onDestroyView.
 */
package com.eldevan.mountainview.fragments.homescreen;

import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Function;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.LaunchPage;
import com.eldevan.mountainview.activities.TripDetailActivity;
import com.eldevan.mountainview.adapters.BookingsAdapter;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;
import com.eldevan.mountainview.utils.DeepLinkable;
import com.eldevan.mountainview.utils.FragmentDeepLinkDestination;
import com.eldevan.mountainview.utils.HopperAuthority;
import com.eldevan.mountainview.utils.HopperRouter;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.SavedItem;

import javax.annotation.Nullable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@SuppressWarnings("unused")
public class HomeScreenBookingsFragment extends Fragment implements DeepLinkable {

    /**
     * Argument key holding the itinerary id taken from a deep link. It is absent for ordinary
     * opens.
     */
    public static final String PRESELECTED_ITINERARY = "com.eldevan.mountainview.fragments.homescreen" +
            ".HomeScreenBookingsFragment.PRESELECTED_ITINERARY";

    /**
     * Deep link target that opens LaunchPage on the trips (PROFILE) tab.
     */
    public static FragmentDeepLinkDestination getDeepLinkDestination() {
        return new FragmentDeepLinkDestination(LaunchPage.class, staticGetAuthority(),
                LaunchPage.HomeScreenMode.PROFILE.toString(), getPrepareArguments());
    }

    /**
     * Adapts prepareArguments to the Guava Function shape the destination expects, unpacking the
     * (uri, bundle) pair.
     */
    private static Function<Pair<Uri, Bundle>, Bundle> getPrepareArguments() {
        return new Function<Pair<Uri,Bundle>, Bundle>() {
            @Override
            public Bundle apply(@NonNull Pair<Uri, Bundle> uriBundlePair) {
                return prepareArguments(uriBundlePair.left, uriBundlePair.right);
            }

            // Reports no object equal, itself included.
            @Override
            public boolean equals(@Nullable Object object) {
                return false;
            }
        };
    }

    /**
     * Writes the PROFILE (trips) mode into args and returns that same bundle, which is modified in place.
     */
    public static Bundle prepareArguments(Uri uri, Bundle args) {
        // The value is the PROFILE enum stored as a Serializable under LaunchPage's mode key,
        // written here as a literal string.
        args.putSerializable("com.eldevan.mountainview.activities.LaunchPage.CURRENT_MODE",
                LaunchPage.HomeScreenMode.PROFILE);
        return args;
    }

    private static HopperAuthority staticGetAuthority() {
        return HopperAuthority.HOME;
    }

    /**
     * Unlike getDeepLinkDestination, no tab id is passed here, and the arguments are prepared by
     * the single-trip variant.
     */
    public static FragmentDeepLinkDestination getSpecificTripDestination() {
        return new FragmentDeepLinkDestination(LaunchPage.class, staticGetAuthority(),
                getPrepareArgumentsSpecific());
    }

    private static Function<Pair<Uri, Bundle>, Bundle> getPrepareArgumentsSpecific() {
        return new Function<Pair<Uri, Bundle>, Bundle>() {

            @NonNull
            @Override
            public Bundle apply(@NonNull Pair<Uri, Bundle> uriBundlePair) {
                return prepareArgumentsSingle(uriBundlePair.left, uriBundlePair.right);
            }

            @Override
            public boolean equals(@NonNull Object object) {
                return false;
            }
        };
    }

    private static Bundle prepareArgumentsSingle(Uri uri, Bundle args) {
        // For a uri carrying itineraryID=abc, the bundle gets PRESELECTED_ITINERARY "abc" plus
        // CURRENT_MODE PROFILE. Without the parameter the stored value is null, and no trip is
        // opened later.
        args.putString(PRESELECTED_ITINERARY, uri.getQueryParameter("itineraryID"));
        return prepareArguments(uri, args);
    }

    private Subscription itinerariesSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_home_screen_bookings, container, false);

        final RecyclerView listView = (RecyclerView) view.findViewById(R.id.booking_list_view);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The RxJava2 stream is bridged to v1 and observed on the main thread because the adapter
        // is set on the RecyclerView. Each emission replaces the adapter with a new one.
        itinerariesSubscription = RxJava2InteropKt.toV1Observable(SavedItem.Itineraries.getValue().latest).observeOn(AndroidSchedulers.mainThread())
                .subscribe(itineraries -> {
                    BookingsAdapter bookingAdapter = new BookingsAdapter(itineraries.getAll());
                    listView.setAdapter(bookingAdapter);
                    // Each new adapter gets its own click stream. A tap starts TripDetailActivity
                    // for the tapped itinerary with a null third argument.
                    bookingAdapter.getItineraryClickedObservable().subscribe(itinerary ->
                        startActivity(TripDetailActivity.Companion.intent(getActivity(), itinerary, null)));
                });

        // Opens the trip detail of an itinerary preselected through a deep link
        RxJava2InteropKt.toV1Observable(SavedItem.Itineraries.getValue().latest).first().subscribe(itineraries -> {
            // Requires the fragment to have arguments.
            String selectedItinerary = getArguments().getString(PRESELECTED_ITINERARY);
            if (selectedItinerary != null) {
                // Starts detail for each itinerary whose id equals the preselected one. If none
                // matches, nothing opens.
                Observable.from(itineraries.getAll())
                        .filter(itinerary -> selectedItinerary.equals(itinerary.getId()))
                        .subscribe(itinerary -> startActivity(TripDetailActivity.Companion.intent(getActivity(), itinerary, null)));
            }
        });


        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops list updates so they no longer reach the RecyclerView of the destroyed view.
        if (itinerariesSubscription != null) {
            itinerariesSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public HopperAuthority getAuthority() {
        return staticGetAuthority();
    }

    @Override
    public String getTabId() {
        // Same PROFILE tab id the deep-link destination uses, so routing and the fragment agree on
        // the tab.
        return LaunchPage.HomeScreenMode.PROFILE.toString();
    }

    @Override
    public HopperRouter getRouter() {
        // A new router built on an empty Uri on each call.
        return new HopperRouter(Uri.EMPTY);
    }
}
