/*
 * Screen shown when a route search returns no flights, offering new dates or new filters and
 * passing the chosen result back to its caller. Callers start it with the intent from intent(),
 * which packs the one-way flag, filter, dates and route. onCreate reads these back, overlaid by
 * any saved instance state, before the toolbar and button use them. Expired dates make the button
 * open the calendar, otherwise the filter screen opens; an OK result from either is forwarded
 * unchanged and the screen closes.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.CalendarActivity;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.activities.routefunnel.SelectFiltersActivity;
import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.calendar.ApiMonth;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.navigation.HopperAppCompatActivityCoordinatorKt;

import org.parceler.Parcels;

public class NoFlightsActivity extends HopperAppCompatActivity {
    /**
     * The filter, dates and route are wrapped with Parceler so they can be stored as extras;
     * onCreate unwraps them under the same keys.
     */
    public static Intent intent(final Context context, final boolean oneWay,
                                final GroupingKey.TripFilter activeFilter, final TravelDates travelDates,
                                final Route route) {
        return new Intent(context, NoFlightsActivity.class)
                .putExtra(IsOneWayKey, oneWay)
                .putExtra(TripFilterKey, Parcels.wrap(activeFilter))
                .putExtra(TravelDatesKey, Parcels.wrap(travelDates))
                .putExtra(RouteKey, Parcels.wrap(route));
    }

    /**
     * The same keys serve both the launch extras and the saved instance state, which is what lets
     * onCreate merge the two bundles.
     */
    private static final String IsOneWayKey = "IsOneWay";
    private static final String TripFilterKey = "TripFilter";
    private static final String TravelDatesKey = "TravelDates";
    private static final String RouteKey = "Route";

    /**
     * Distinct codes let onActivityResult tell which child screen is returning.
     */
    private static final int SelectFiltersRequestCode = 1;
    private static final int CalendarRequestCode = 2;

    private boolean oneWay;
    private GroupingKey.TripFilter activeFilter;
    private TravelDates travelDates;
    private Route route;

    /**
     * Saves all four fields under the launch keys, so a recreated activity restores the current
     * values rather than the original launch values.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IsOneWayKey, oneWay);
        outState.putParcelable(TripFilterKey, Parcels.wrap(activeFilter));
        outState.putParcelable(TravelDatesKey, Parcels.wrap(travelDates));
        outState.putParcelable(RouteKey, Parcels.wrap(route));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getIntent().getExtras();

        // putAll overwrites entries with the same key, so saved state wins over the launch extras.
        if (savedInstanceState != null) {
            args.putAll(savedInstanceState);
        }

        oneWay = args.getBoolean(IsOneWayKey);
        activeFilter = (GroupingKey.TripFilter) Parcels.unwrap(args.getParcelable(TripFilterKey));
        travelDates = (TravelDates) Parcels.unwrap(args.getParcelable(TravelDatesKey));
        route = (Route) Parcels.unwrap(args.getParcelable(RouteKey));

        // The layout must be set before setupToolbar, which looks up toolbar views, and the fields
        // must already be restored because it reads route and travelDates.
        setContentView(R.layout.no_flights_bunny);
        setupToolbar(ToolbarNavButton.Back);

        final TextView noFlightsText = (TextView) findViewById(R.id.no_flights_text);
        final TextView noFlightsCta = (TextView) findViewById(R.id.no_flights_cta);

        if (travelDates.isExpired()) {
            // Dates in the past are invalid
            noFlightsText.setText(R.string.dates_expired);
            noFlightsCta.setText(R.string.choose_new_dates);
            // When dates are expired, both this button and the dates area in the toolbar open the
            // calendar.
            Behaviors.onClick(noFlightsCta)
                    .subscribe(_v -> chooseDates());
        } else {
            // Otherwise, try selecting new filters
            Behaviors.onClick(noFlightsCta)
                    .subscribe(_v ->
                            startActivityForResult(new Intent(this, SelectFiltersActivity.class)
                                    .putExtra("contextIdKey", HopperAppCompatActivityCoordinatorKt.getContextId(this)),
                                    SelectFiltersRequestCode));
        }
    }

    /**
     * The calendar opens on the month of the current departure date; the two nulls are passed
     * as-is to intentForReturn.
     */
    private void chooseDates() {
        startActivityForResult(
                CalendarActivity.intentForReturn(this, new ApiMonth(travelDates.getDepartureDate()), null, null)
                        .putExtra("contextIdKey", HopperAppCompatActivityCoordinatorKt.getContextId(this)),
                CalendarRequestCode);
    }

    @Override
    protected void setupToolbar(final ToolbarNavButton navButton) {
        super.setupToolbar(navButton);
        // The default title is cleared because the route and dates are shown in the toolbar's own
        // text views instead.
        getSupportActionBar().setTitle("");

        final TextView textView = (TextView) findViewById(R.id.prediction_toolbar_title);
        textView.setText(route.getFormattedRoute(this));

        final TextView subtitleView = (TextView) findViewById(R.id.prediction_toolbar_subtitle);
        subtitleView.setText(travelDates.getFormattedTravelDates(this));

        // Tapping the dates area always opens the calendar, whether or not the dates are expired.
        Behaviors.onClick(findViewById(R.id.clickable_dates_container))
                .subscribe(view -> chooseDates());
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result forwards data and closes this screen; any other result leaves the user
        // here to try again.
        if (requestCode == SelectFiltersRequestCode) {
            if (resultCode == RESULT_OK) {
                // Bubble it up
                setResult(RESULT_OK, data);
                finish();
            }
        } else if (requestCode == CalendarRequestCode) {
            if (resultCode == RESULT_OK) {
                // Tracking fires only for a date choice from the calendar, not for a filter
                // change, and happens before this screen finishes.
                track(AirMixpanelEvent.CHOSE_ROUTE_DATES_FROM_CALENDAR.contextualize());
                // Bubble it up
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }
}
