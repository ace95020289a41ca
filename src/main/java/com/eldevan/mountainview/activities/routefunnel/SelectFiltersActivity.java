/*
 * Lets the user pick trip filters for a route and returns the chosen filter to the caller. The
 * intent brings the one-way flag, the route and the starting filter. A rotation restores the last
 * active filter. Checkbox taps, the stops slider and the reset menu item are folded into one
 * stream that feeds the activeFilters subject. Every control, label and tracking call reads its
 * state from that subject. The Apply button sends its latest value back as RESULT_OK and closes
 * the screen.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.alert.GroupingKey.TripFilter;
import com.eldevan.mountainview.models.routereport.RouteReport;
import com.eldevan.mountainview.models.v2.RouteCalendarResponse;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.routereport.BigCheckboxView;
import com.eldevan.mountainview.views.routereport.CheckboxSliderView;

import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class SelectFiltersActivity extends HopperAppCompatActivity {
	private static final String TripFilterKey = "TripFilterKey";
	private static final String IsOneWayKey = "IsOneWayKey";
	private static final String RouteKey = "RouteKey";
	/**
	 * Single source of truth for the current filter. It is written only by the combined stream at
	 * the end of onCreate and is saved in onSaveInstanceState.
	 */
	private final BehaviorSubject<GroupingKey.TripFilter> activeFilters = BehaviorSubject.create();
	/**
	 * Emits once per tap on the reset menu item. It clears both the checkbox part and the slider
	 * part of the filter.
	 */
	private final PublishSubject<Void> resetTappedSubject = PublishSubject.create();
	private BehaviorSubject<Boolean> isOneWayObs = BehaviorSubject.create();
	private BehaviorSubject<Route> routeObs = BehaviorSubject.create();

	public static Intent intent(Context context, boolean isOneWay, GroupingKey.TripFilter tripFilter, Route route) {
		return new Intent(context, SelectFiltersActivity.class)
				.putExtra(IsOneWayKey, isOneWay)
				.putExtra(TripFilterKey, Parcels.wrap(tripFilter))
				.putExtra(RouteKey, Parcels.wrap(route));
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable(TripFilterKey, Parcels.wrap(activeFilters.getValue()));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_filters);
		setupToolbar(ToolbarNavButton.Close);
		//noinspection ConstantConditions
		getSupportActionBar().setTitle("");

		final Bundle extras = getIntent().getExtras();
		if (savedInstanceState != null) {
			// The saved bundle is merged over the intent extras, so a filter saved before a
			// restart replaces the one the caller passed in.
			extras.putAll(savedInstanceState);
		}

		isOneWayObs.onNext(extras.getBoolean(IsOneWayKey, false));
		routeObs.onNext((Route) Parcels.unwrap(extras.getParcelable(RouteKey)));
		// This observable pulls its source info from the two above observables to reduce the need for extraneous params.
		final TripFilter selectedTripFilter = (TripFilter) Parcels.unwrap(extras.getParcelable(TripFilterKey));
		// Gets the route report, which the no-filter summary uses. finish is passed as a callback
		// to the helper.
		final Observable<Option<RouteReport>> routeReportObs = RouteReportActivity
				.retryingReportObservable(isOneWayObs, Observable.just(selectedTripFilter), routeObs, this,
						isPaused, () -> finish());

		// Only one checkbox is bound here: the no-basic-fares box, which toggles NoLCC.
		final Observable<BoundFilter> boundFilters = Observable.just(
				new BoundFilter(GroupingKey.TripFilter.NoLCC, R.id.noBasicFaresFilter)
		);
		// This must run before the combined stream below is subscribed, because init assigns
		// filterClickedObservable.
		boundFilters.subscribe(filter -> filter.init(activeFilters));

		// Apply button.
		Behaviors.onClick(findViewById(R.id.applyFiltersButton))
				.withLatestFrom(activeFilters, Pair::right)
				.subscribe(selectedFilters -> {
					// withLatestFrom ignores Apply taps until activeFilters has emitted at least
					// once.
					setResult(Activity.RESULT_OK, RouteReportActivity.selectedFiltersIntent(selectedFilters));
					finish();
				});

		// Reset Tapped.
		resetTappedSubject
				.withLatestFrom(activeFilters, Pair::right)
				.subscribe(selectedFilters -> track(MixpanelEvent.CLEAR_FILTERS.contextualize()
						.put("source", "dialog")
						.put("tripFilter", selectedFilters.toCompactString())));

		// Update no filter status.
		final Observable<Option<RouteCalendarResponse.DepartureDateReport.FilterSummary>> noFilterSummaryObservable =
				activeFilters.withLatestFrom(routeReportObs, Pair::of)
						.flatMap(pair -> pair.map((selectedFilters, optionalReportSummaryObs) -> {
							// With no filter selected there is no summary to show, so
							// Option.none() hides the text.
							if (selectedFilters.equals(TripFilter.NoFilter)) {
								return Observable.just(Option.none());
							}

							// No report is available, so the text is hidden as well.
							if (optionalReportSummaryObs.isEmpty) {
								return Observable.just(Option.none());
							}

							// Emits one Some for each summary whose filter equals the selection.
							// If none match, nothing is emitted and the text keeps its previous
							// state.
							return Observable.from(optionalReportSummaryObs.get().overviews.summaries())
									.filter(summary -> summary.filter().equals(selectedFilters))
									.map(Option::some);

						}));
		final TextView noFilterPriceText = (TextView) findViewById(R.id.noFilterPriceText);
		noFilterSummaryObservable
				.map(option -> option.flatMap(summary -> {
					// Chooses the text colour from the summary state. For example, Better gives
					// alert_green and Warning gives grey_mid. Any other state returns none, which
					// hides the text.
					switch (summary.summaryState()) {
						case Better:
							return Option.some(Pair.of(summary.summaryCopy(), R.color.alert_green));
						case Warning:
							return Option.some(Pair.of(summary.summaryCopy(), R.color.grey_mid));
						case Normal:
							return Option.some(Pair.of(summary.summaryCopy(), R.color.alert_yellow));
						default:
							return Option.none();
					}
				}))
				.observeOn(AndroidSchedulers.mainThread())
				.scan(Option.<Pair<String, Integer>>none(), (prev, next) -> {
					if (prev.isEmpty && next.isNotEmpty()) { // appear
						noFilterPriceText.setAlpha(0);
						noFilterPriceText.setVisibility(View.VISIBLE);
						noFilterPriceText.animate().alpha(1).setDuration(250);
					} else if (prev.isNotEmpty() && next.isEmpty) { // disappear
						// On disappear only the alpha is animated. The view stays VISIBLE and
						// keeps its last text.
						noFilterPriceText.animate().alpha(0).setDuration(250);
					}
					next.foreach(summary -> summary.foreach((summaryCopy, colorRes) -> {
						noFilterPriceText.setText(summaryCopy);
						noFilterPriceText.setTextColor(ContextCompat.getColor(SelectFiltersActivity.this, colorRes));
					}));
					return next;
				})
				.subscribe();

		final TextView allStopsText = (TextView) findViewById(R.id.filterSliderAllStops);
		final TextView nonStopText = (TextView) findViewById(R.id.filterSlider4Hours);
		activeFilters
				.map(selectedFilter -> {
					// The first flag is true when ShortLayover or NonStop is included. The second
					// is true only for NonStop without ShortLayover. For example, NonStop alone
					// gives (true, true), so both slider labels are dimmed.
					final boolean hasShortLayover = selectedFilter.includes(TripFilter.ShortLayover);
					if (hasShortLayover) {
						return Pair.of(true, false);
					}

					final boolean hasNonStop = selectedFilter.includes(TripFilter.NonStop);
					if (hasNonStop) {
						return Pair.of(true, true);
					}

					return Pair.of(false, false);
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(pair -> pair.foreach((hasShortLayover, hasNonStop) -> {
					if (hasShortLayover) {
						allStopsText.setTextColor(getResources().getColor(R.color.grey_lighter));
					} else {
						allStopsText.setTextColor(getResources().getColor(R.color.grey_mid));
					}

					if (hasNonStop) {
						nonStopText.setTextColor(getResources().getColor(R.color.grey_lighter));
					} else {
						nonStopText.setTextColor(getResources().getColor(R.color.grey_mid));
					}
				}));


		// Slider
		final CheckboxSliderView sliderView = (CheckboxSliderView) findViewById(R.id.filterSlider);
		// The slider gets the starting filter plus live flags for its two filters, so it follows
		// resets and restored state.
		sliderView.init(selectedTripFilter, activeFilters.map(f -> f.includes(TripFilter.ShortLayover)),
				activeFilters.map(f -> f.includes(TripFilter.NonStop)));

		// combined output observable which is fed into active filters again
		final TripFilter backingTripFilter = TripFilter.remove(TripFilter.remove(selectedTripFilter, TripFilter.ShortLayover), TripFilter.NonStop);
		// The left side starts at the backing filter. Each checkbox tap toggles its filter in, and
		// a reset returns NoFilter. On the right side, a reset turns the slider value into none,
		// so only the left side is used. When a slider value is present, it is merged with
		// TripFilter.combine. Nothing reaches activeFilters until both sides have emitted once.
		Observable.combineLatest(Observable.merge(
				// boundFilter <- click
				boundFilters.map(filter -> filter.filterClickedObservable)
		).map(Option::of)
						// reset button on options menu <- click
						.mergeWith(resetTappedSubject
								.map(x -> Option.none()))
						// filter subject observable is a backing value to the activeFilters behavior subject
						// so that it is not overwriting the selected filters updated by the slider subject
				.scan(backingTripFilter, (previous, next) -> next
						.map(it -> TripFilter.toggle(previous, it))
						.getOrElse(TripFilter.NoFilter)),
				// sliderActivated Observable <- click
				sliderView.filterActivatedObs
						.mergeWith(resetTappedSubject
								.map(x -> Option.none())),
				(prev, fromLCCNonStopSlider) -> fromLCCNonStopSlider.isEmpty ?
						prev : TripFilter.combine(prev, fromLCCNonStopSlider.get()))
				.subscribe(activeFilters::onNext);

		// Mixpanel tracking for all filter controls.
		activeFilters.subscribe(selectedFilters -> {
			// Tracks every emitted filter, including the first one.
			track(MixpanelEvent.FILTER_CONTROL.contextualize()
					.put("tripFilter", selectedFilters.toCompactString()));
		});
	}

	/**
	 * Handles the reset filters menu item. See {@link SelectFiltersActivity#onCreateOptionsMenu}
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int id = item.getItemId();
		if (id == R.id.reset_filters) {
			// The subject's type is Void, so null is the only value it can carry.
			resetTappedSubject.onNext(null);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_select_filters, menu);
		return true;
	}

	/**
	 * Pairs one filter value with its checkbox. It is an inner class because it looks up the view
	 * through the activity's findViewById, which only works after setContentView.
	 */
	class BoundFilter {
		final BigCheckboxView checkboxView;
		final TripFilter.SingleActiveFilter tripFilter;
		Observable<TripFilter.SingleActiveFilter> filterClickedObservable;

		BoundFilter(TripFilter.SingleActiveFilter tripFilter, @IdRes int viewId) {
			this.tripFilter = tripFilter;
			this.checkboxView = (BigCheckboxView) findViewById(viewId);
		}

		/**
		 * Bind selected filters observable to check box views
		 *
		 * @param activeFilters Current active filters
		 */
		public void init(Observable<TripFilter> activeFilters) {
			// The checkbox receives true while this filter is not in the active set.
			final Observable<Boolean> isFilterActive = activeFilters.map(f -> !f.includes(tripFilter));
			// Each tap emits this box's filter constant. The combined stream toggles it.
			filterClickedObservable = Behaviors.onClick(checkboxView).map(v -> tripFilter);
			checkboxView.init(isFilterActive);
		}
	}
}
