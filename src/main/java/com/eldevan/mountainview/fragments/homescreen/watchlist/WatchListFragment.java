/*
 * Shows the user's watches in a RecyclerView and opens the prediction screen when one is tapped.
 * From construction, the fragment combines the latest saved regions with the latest alerts and
 * turns each pair into a list of watches. It delivers the list on the main thread to setWatches,
 * which stores it and refreshes the view only while one is attached. The subscription ends when
 * onDestroy emits on destroyedSubject. A tap records a tracking event, warms up a flight-shopping
 * context for the watch's route and dates, and starts PredictionActivity with that context's ID.
 */
package com.eldevan.mountainview.fragments.homescreen.watchlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.air.api.MappingsKt;
import com.eldevan.air.api.TripGrouping;
import com.eldevan.air.models.FlightSearchParams;
import com.eldevan.air.models.Route;
import com.eldevan.air.models.TravelDates;
import com.eldevan.air.models.TravelersCount;
import com.eldevan.air.models.watches.Watch;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.adapters.WatchAdapter;
import com.eldevan.mountainview.air.search.filters.FlightFiltersProviderImpl;
import com.eldevan.mountainview.air.shop.prediction.PredictionActivity;
import com.eldevan.mountainview.flight.search.AirEntryTracker;
import com.eldevan.mountainview.flight.search.ShopFlightsCoordinatorStarter;
import com.eldevan.mountainview.flight.search.context.StartingPoint;
import com.eldevan.mountainview.fragments.HopperFragment;
import com.eldevan.mountainview.models.alert.Alert;
import com.eldevan.mountainview.models.alert.AlertsData;
import com.eldevan.mountainview.models.region.Regions;
import com.eldevan.mountainview.utils.HopperAuthority;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.TaggedSavedItems;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import org.koin.java.KoinJavaComponent;

public class WatchListFragment extends HopperFragment {
    private View rootView;
    private WatchAdapter watchAdapter;
    private List<Alert.Watch> watches = new ArrayList<>();
    private final PublishSubject<Boolean> destroyedSubject = PublishSubject.create();
    /**
     * Exposed as a plain Observable so the constructor's stream can use it with takeUntil.
     */
    private final Observable<Boolean> destroyed = this.destroyedSubject;

    public WatchListFragment() {
        // combineLatest emits nothing until both sources have emitted, and regions with an empty
        // list are dropped first, so no list arrives before at least one region is known; later
        // alert or region updates each produce a new list.
        this.compositeDisposable.add(Observable.combineLatest(KoinJavaComponent.get(TaggedSavedItems.class).getRegionsObservable().filter(WatchListFragment::hasRegions), SavedItem.Alerts.getValue().latest, WatchListFragment::toWatches).takeUntil(this.destroyed).observeOn(AndroidSchedulers.mainThread()).subscribe(this::setWatches));
    }

    private static boolean hasRegions(Regions regions) {
        return !regions.getRegions().isEmpty();
    }

    // Keeps only the alerts that can be turned into watches for the known regions
    private static List<Alert.Watch> toWatches(Regions regions, AlertsData data) {
        // Order is kept: given three alerts where the middle one yields an empty Option, the
        // result holds the first and third as watches.
        return CollectionsKt.map(CollectionsKt.filter(CollectionsKt.map(data.alerts, alert -> Alert.Watch.from(alert, regions)), option -> option.isNotEmpty()), option -> option.get());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Completes the constructor's subscription through takeUntil, so no list is delivered
        // after destruction.
        this.destroyedSubject.onNext(true);
    }

    private static HopperAuthority staticGetAuthority() {
        return HopperAuthority.HOME;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_watch_list, container, false);
        // A new view has a new RecyclerView, so the adapter is cleared to make updateView build
        // and attach a fresh one instead of updating the adapter of the discarded view.
        this.watchAdapter = null;
        updateView();
        return this.rootView;
    }

    private void setWatches(List<Alert.Watch> watches) {
        this.watches = watches;
        // When the fragment has no view or is detached or being removed, the list is only stored;
        // onCreateView shows it later through updateView.
        if (this.rootView != null && isAdded() && !isRemoving()) {
            updateView();
        }
    }

    private void updateView() {
        // The first call for each view builds the adapter and wires the RecyclerView. Later calls only hand the
        // new list to the existing adapter.
        if (this.watchAdapter == null) {
            this.watchAdapter = new WatchAdapter(this.rootView.getContext(), this.watches);
            RecyclerView watchList = (RecyclerView) this.rootView.findViewById(R.id.watch_list);
            // The click handler runs openPrediction with the hosting activity for the tapped
            // watch.
            this.watchAdapter.setOnItemClickListener(watch -> withActivity(activity -> {
                openPrediction(watch, activity);
            }));
            watchList.setLayoutManager(new LinearLayoutManager(getActivity()));
            watchList.setAdapter(this.watchAdapter);
            return;
        }
        this.watchAdapter.setWatches(this.watches);
    }

    private void openPrediction(Alert.Watch watch, HopperAppCompatActivity activity) {
        trackWatch(watch, activity);
        Route route = watch.route;
        // The grouping supplies the departure date and, for a round trip, a return date.
        TripGrouping.DateGrouping grouping = watch.alert.alertKey().getGrouping();
        // A present return date yields a RoundTrip and an absent one a OneWay trip. The travelers
        // count takes its defaults, and the last four search params are left null. warmUp's result
        // provides the context ID that the prediction screen receives.
        String contextId = ShopFlightsCoordinatorStarter.INSTANCE.warmUp(
                new StartingPoint.Watch(new Watch.Id(watch.alert.id())),
                new FlightSearchParams(MappingsKt.toTripFilter(watch.alert.alertKey().getFilter()), route,
                        Option.of(grouping.getReturnDate())
                        .<TravelDates>map(returnDate -> new TravelDates.RoundTrip(grouping.getDepartureDate(), returnDate))
                        .getOrElse(() -> new TravelDates.OneWay(grouping.getDepartureDate())),
                        new TravelersCount(), null, null, null, null),
                new FlightFiltersProviderImpl(), false).getId();
        // Each launch gets a new random UUID under the activity UUID key.
        activity.startActivity(PredictionActivity.Companion.intent(activity, false, false).putExtra("contextIdKey", contextId)
                .putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", UUID.randomUUID().toString()));
    }

    private void trackWatch(Alert.Watch watch, MixpanelProvider mixpanel) {
        // Emits the tapped-watch event once, decorated with this watch's tracking arguments, to
        // the activity's tracking subscriber.
        AirMixpanelEvent.TAPPED_WATCH.toObservable().map(watch::trackingArgs).subscribe(mixpanel.getTrackingSubscriber());
    }
}
