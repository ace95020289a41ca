/*
 * Shows the priced destinations reachable from one origin and opens a flex calendar for the route
 * the user taps. Callers build the launch intent with create and may then overwrite the message
 * title, body, timestamp and tracking extras with update. onCreate reads those five keys from the
 * intent, or from the saved bundle after recreation, and onSaveInstanceState writes the same keys
 * back. Prices are requested through Behaviors.retryableLoadable with finish as the give-up
 * action. That request is backed by a static cache keyed on the origin's string form, and its
 * first result fills the adapter on the main thread.
 */
package com.eldevan.mountainview.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.adapters.FlexDestinationAdapter;
import com.eldevan.mountainview.fragments.loader.cache.LoadableCache;
import com.eldevan.mountainview.models.FlexDestination;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.Behaviors;

import org.joda.time.DateTime;
import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * This activity shows {@link com.eldevan.mountainview.models.FlexDestination}s with their updated prices.
 */
public class FlexDestinationActivity extends HopperAppCompatActivity {

    /**
     * Static, so it is shared by every instance of this activity and outlives any single one;
     * entries are keyed by origin.toString() in cachedPriceAvailabilityObservable.
     */
    private static LoadableCache<String, Option<FlexDestination.AvailableDestinationsResponse>> cache = new LoadableCache<>();

    private static final String FlexDestinationKey = "FlexDestinationKey";
    private static final String FlexDestinationTitleKey = "FlexDestinationTitleKey";
    private static final String FlexDestinationBodyKey = "FlexDestinationBodyKey";
    private static final String FlexDestinationTimestampKey = "FlexDestinationTimestampKey";
    private static final String TrackingPropertiesKey = "TrackingPropertiesKey";

    private Funnel.FlexDestination flexDestination;
    private String messageTitle;
    private Option<String> messageBody;
    private Option<DateTime> timestamp;
    private Option<JsonObject> trackingProperties;

    /**
     * Stores explicit none values for body, timestamp and tracking so the casts in onCreate get an
     * Option rather than nothing. The title key is not set, so bundle.getString yields null unless
     * update is called afterwards.
     */
    public static Intent create(Context context, Funnel.FlexDestination flexDestination) {
        final Intent intent = new Intent(context, FlexDestinationActivity.class);

        intent.putExtra(FlexDestinationKey, Parcels.wrap(flexDestination));
        intent.putExtra(FlexDestinationBodyKey, Parcels.wrap(Option.none()));
        intent.putExtra(FlexDestinationTimestampKey, Parcels.wrap(Option.none()));
        intent.putExtra(TrackingPropertiesKey, Parcels.wrap(Option.none()));

        return intent;
    }

    /**
     * Mutates and returns the same intent. It does not set the destination key, so it is meant to
     * be applied to an intent from create.
     */
    public static Intent update(Intent intent, String messageTitle, Option<String> messageBody, Option<DateTime> timestamp, Option<JsonObject> trackingProperties) {
        intent.putExtra(FlexDestinationTitleKey, messageTitle);
        intent.putExtra(FlexDestinationBodyKey, Parcels.wrap(messageBody));
        intent.putExtra(FlexDestinationTimestampKey, Parcels.wrap(timestamp));
        intent.putExtra(TrackingPropertiesKey, Parcels.wrap(trackingProperties));

        return intent;
    }

    @Override
    protected TransitionStyle getTransitionStyle() {
        return TransitionStyle.Push;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle rootBundle = getIntent().getExtras();
        // After recreation the saved state is read instead of the launch intent; both carry the
        // same five keys, because onSaveInstanceState mirrors what create and update put.
        Bundle bundle = savedInstanceState == null ? rootBundle : savedInstanceState;

        setContentView(R.layout.activity_flex_destination);

        messageTitle = bundle.getString(FlexDestinationTitleKey);
        messageBody = (Option<String>) Parcels.unwrap(bundle.getParcelable(FlexDestinationBodyKey));
        timestamp = (Option<DateTime>) Parcels.unwrap(bundle.getParcelable(FlexDestinationTimestampKey));
        flexDestination = (Funnel.FlexDestination) Parcels.unwrap(bundle.getParcelable(FlexDestinationKey));
        trackingProperties = (Option<JsonObject>) Parcels.unwrap(bundle.getParcelable(TrackingPropertiesKey));

        // Titles the screen with the origin code of the first destination, so this assumes the
        // destinations list has at least one entry; an empty list throws here.
        setTitle(getString(R.string.from_x, flexDestination.destinations().get(0).route().getOrigin().getCode()));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.flex_destination_list);
        final FlexDestinationAdapter adapter = new FlexDestinationAdapter(messageTitle, messageBody, timestamp, trackingProperties);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Each tap on a priced route opens FlexCalendarActivity for this destination's details,
        // forwarding the tracking properties so the next screen keeps them.
        adapter.onRouteClicked.subscribe(pricedRouteLabel -> {
            Intent intent = FlexCalendarActivity.create(this, flexDestination.details(),
                                                        pricedRouteLabel, FlexCalendarActivity.CalendarType.FlexCalendar);
            FlexCalendarActivity.update(intent, trackingProperties);
            startActivity(intent);
        });

        // take(1) applies only the first emission, so the list is filled once. observeOn moves
        // that update to the main thread because it changes the adapter. A none result leaves the
        // list as it was.
        retryPriceAvailabilityObservable(flexDestination, this, isPaused, this::finish)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(opt -> opt.foreach(res -> adapter.updatePricedRoutes(res.pricedRouteLabels())));
    }

    private static Observable<Option<FlexDestination.AvailableDestinationsResponse>> retryPriceAvailabilityObservable(Funnel.FlexDestination origin, HopperAppCompatActivity activity, Observable<Boolean> isPaused, Action0 giveUp) {
        // Wraps the origin in a one-item observable; the loader calls
        // cachedPriceAvailabilityObservable with that origin and its own failure callback.
        return Behaviors.retryableLoadable(activity, Observable.just(origin), isPaused, (destination, failure) -> cachedPriceAvailabilityObservable(destination, failure), giveUp);
    }

    private static Observable<Option<FlexDestination.AvailableDestinationsResponse>> cachedPriceAvailabilityObservable(Funnel.FlexDestination origin, Runnable failure) {
        // The uncached request asks AppState's newarkV2 client for this origin's flex destinations
        // and wraps each response in Option.of.
        Observable<Option<FlexDestination.AvailableDestinationsResponse>> uncached = AppState.instance().flatMap(a -> a.newarkV2.flexDestination(origin)).map(Option::of);
        // Origins whose toString is equal share one cache entry. On error the failure callback
        // runs and the stream completes empty, so the error never reaches the subscriber in
        // onCreate.
        return cache.get(uncached, origin.toString())
                .onErrorResumeNext(error -> {
                    failure.run();
                    return Observable.empty();
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys mirror those read in onCreate so a recreated activity restores the same state it
        // was launched with.
        outState.putString(FlexDestinationTitleKey, messageTitle);
        outState.putParcelable(FlexDestinationBodyKey, Parcels.wrap(messageBody));
        outState.putParcelable(FlexDestinationTimestampKey, Parcels.wrap(timestamp));
        outState.putParcelable(FlexDestinationKey, Parcels.wrap(flexDestination));
        outState.putParcelable(TrackingPropertiesKey, Parcels.wrap(trackingProperties));

        super.onSaveInstanceState(outState);
    }
}
