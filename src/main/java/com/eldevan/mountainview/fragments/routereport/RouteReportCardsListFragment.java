/*
 * Shows a route's price report as a tip card above a calendar grid of months, both as child
 * fragments. makeContainingFragment loads the route calendar through a static cache and pairs it
 * with the latest travel dates. For each pair it builds a new instance whose arguments carry the
 * report, the route and the dates. onCreate reads those keys back, from saved state when there is
 * any, and onSaveInstanceState writes the same keys. Resume and pause events, joined with tab
 * selection, switch the indexing task on and off. Tapping a month opens the calendar activity for
 * a result.
 */
package com.eldevan.mountainview.fragments.routereport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Function;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.CalendarActivity;
import com.eldevan.mountainview.activities.RouteFunnel.RouteFunnelActivity;
import com.eldevan.mountainview.activities.routefunnel.RouteFunnelTab;
import com.eldevan.mountainview.activities.routefunnel.RouteReportActivity;
import com.eldevan.air.api.TripFilter;
import com.eldevan.mountainview.air.api.calendar.RouteCalendarRequest;
import com.eldevan.mountainview.air.api.calendar.RouteCalendarResponse;
import com.eldevan.mountainview.air.api.calendar.RouteMappingKt;
import com.eldevan.mountainview.air.api.calendar.TripType;
import com.eldevan.mountainview.calendar.CalendarApi;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;
import com.eldevan.mountainview.utils.HopperRouter;
import org.koin.java.KoinJavaComponent;
import com.eldevan.mountainview.fragments.GoogleIndexingTask;
import com.eldevan.mountainview.fragments.loader.SadBunnyFragment;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.fragments.loader.cache.LoadableCache;
import com.eldevan.mountainview.fragments.sliceselect.GenericRootFragment;
import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.calendar.Month;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.routereport.RouteReport;
import com.eldevan.mountainview.utils.DeepLinkable;
import com.eldevan.mountainview.utils.FirstWatchCompleteState;
import com.eldevan.mountainview.utils.FragmentDeepLinkDestination;
import com.eldevan.mountainview.utils.HopperAuthority;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.utils.settings.HopperSettings;
import com.eldevan.mountainview.views.Observables;

import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class RouteReportCardsListFragment extends Fragment implements DeepLinkable
{
	public interface ChooseDatesDelegate {
		Observable<View> onChooseDatesClicked();
	}

	/**
	 * Used as the tab of the tabbed deep link, and as the tab id whenever travel dates are set.
	 */
	public static final RouteFunnelTab TARGET_TAB_ID = RouteFunnelTab.WHEN_TO_GO;

	private View view;

	private View content;

	protected RouteReportTipCardFragment tipCardFragment;
	protected CalendarGridFragment calendarGridFragment;

	/**
	 * Emits true from onResume and false from onPause; onAttach joins it with tab visibility to
	 * drive the indexing task.
	 */
	private PublishSubject<Boolean>  resumeListener = PublishSubject.create();
	private ChooseDatesDelegate chooseDatesDelegate;
	private Subscription visibilitySubscription;
	private Subscription chooseDatesSubscription;

	private RouteReport data;
	protected Route route;
	protected TravelDates travelDates;
	private GoogleIndexingTask trackingAndIndexingTask;

	/**
	 * Static, so it is shared by every instance; makeContainingFragment keys it by origin and
	 * destination ids.
	 */
	private static LoadableCache<String, RouteCalendarResponse> cache = new LoadableCache<>();

	public static FragmentDeepLinkDestination getDeepLinkDestination()
	{
		// Route-only deep link with an empty tab id, unlike the tabbed variant below.
		return new FragmentDeepLinkDestination(RouteReportActivity.class, HopperAuthority.ROUTE, "", getPrepareArguments());
	}

	public static FragmentDeepLinkDestination getTabbedDeepLinkDestination()
	{
		return new FragmentDeepLinkDestination(RouteFunnelActivity.class, HopperAuthority.ROUTE, TARGET_TAB_ID.toString(), getPrepareArguments());
	}

	/**
	 * Builds the root fragment whose content follows both route and travel-date changes. On
	 * failure it first falls back to a fragment without report data, and then to an error card.
	 */
	public static GenericRootFragment makeContainingFragment(final RouteFunnelActivity activity, Observable<TravelDates> travelDatesObservable)
	{
		Observable<Fragment> contentObservable = activity.getRouteObservable().flatMap(route -> {
			// Round-trip calendar request with no trip filter, converted from an RxJava 2 stream
			// to the v1 Observable used here.
			Observable<RouteCalendarResponse> loadable = RxJava2InteropKt.toV1Observable(KoinJavaComponent.get(CalendarApi.class).calendar(
					new RouteCalendarRequest(RouteMappingKt.toRoute(route), TripType.RoundTrip, TripFilter.NoFilter.INSTANCE, null)));
			// The key has the form "routeReport-<origin id>-<destination id>"; the load indicator
			// wraps the request before it reaches the cache.
			Observable<RouteCalendarResponse> reportObservable = cache.get(activity.getLoadIndicator().doIndicateLoading(loadable), String.format("routeReport-%s-%s", route.getOrigin().getFullyQualifiedId(), route.getDestination().getFullyQualifiedId()));

			// combineLatest emits again on every later travel-dates value, so each date change
			// yields a fresh fragment built on the main thread.
			return Observable.combineLatest(travelDatesObservable, reportObservable, (dates, report) -> Pair.of(dates, report))
					.observeOn(AndroidSchedulers.mainThread())
					.map(datesReport -> {
						TravelDates travelDates = datesReport.getLeft();
						RouteCalendarResponse routeReportResponse = datesReport.getRight();

						final RouteReport routeReport = new RouteReport(routeReportResponse);
						// Logs one analytics event per built fragment, with the report's
						// reliability flag.
						MixpanelEvent.LOADED_ROUTE_REPORT.toObservable().map(event -> event.put("reliable_dates", routeReport.isReliable()))
								.subscribe(event -> MixpanelUtils.basicTrack(event, activity));


						Fragment contentFragment = new RouteReportCardsListFragment();

						Bundle args = new Bundle();
						args.putParcelable("com.eldevan.mountainview.activities.LOADED_DATA", Parcels.wrap(routeReport));
						args.putParcelable("com.eldevan.mountainview.activities.ROUTE_FULL", Parcels.wrap(route));
						// When the dates are null the key is left out, so onCreate reads null and
						// getAuthority reports ROUTE.
						if (travelDates != null) {
							args.putParcelable("com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES", Parcels.wrap(travelDates));
						}

						// The constructor always installs a Bundle, so getArguments is non-null
						// and putAll merges these keys into it.
						contentFragment.getArguments().putAll(args);
						return contentFragment;
					});
		}).onErrorResumeNext(exc -> Observable.combineLatest(travelDatesObservable, activity.getRouteObservable(),
				(dates, r) -> Pair.of(dates, r)).map(pair -> {
			// This fallback runs when the report stream fails; it omits LOADED_DATA, so data stays
			// null and onCreate creates no indexing task.
			TravelDates travelDates = pair.getLeft();
			Route route = pair.getRight();

			Fragment contentFragment = new RouteReportCardsListFragment();

			Bundle args = new Bundle();
			args.putParcelable("com.eldevan.mountainview.activities.ROUTE_FULL", Parcels.wrap(route));
			args.putParcelable("com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES", Parcels.wrap(travelDates));

			contentFragment.getArguments().putAll(args);
			return contentFragment;
		}).onErrorReturn(exc2 -> {
			// Reached only if the fallback fails too; the choose-dates control is hidden only when
			// the host is a RouteReportActivity.
			if (((Activity) activity) instanceof RouteReportActivity) {
				((RouteReportActivity) (Activity) activity).hideChooseDates();
			}

			return new SadBunnyFragment().setCardMode(true);
		}));

		return GenericRootFragment.withContent(contentObservable);
	}
	/**
	 * Shared by both deep-link destinations; it fills trip arguments from the URI into the bundle
	 * before setting the target tab.
	 */
	private static Function<Pair<Uri, Bundle>, Bundle> getPrepareArguments()
	{
		return new Function<Pair<Uri, Bundle>, Bundle>()
		{
			@Override
			public Bundle apply(Pair<Uri, Bundle> input)
			{
				RouteFunnelActivity.prepareTripArguments(input.left, input.right);
				// Deep links to this screen always open the WHEN_TO_GO tab.
				input.right.putString("com.eldevan.mountainview.utils.DeepLinkable.TARGET_TAB_ID", TARGET_TAB_ID.toString());

				return input.right;
			}

			@Override
			public boolean equals(Object object)
			{
				// Makes every instance compare unequal to any object, itself included.
				return false;
			}
		};

	}

	/**
	 * The bundle must exist before makeContainingFragment calls getArguments().putAll.
	 */
	public RouteReportCardsListFragment()
	{
		setArguments(new Bundle());
	}

	@Override
	public HopperAuthority getAuthority()
	{
		// Having travel dates turns a route page into a trip page for deep linking.
		return travelDates != null ? HopperAuthority.TRIP : HopperAuthority.ROUTE;
	}

	@Override
	public HopperRouter getRouter()
	{
		return new HopperRouter(Uri.EMPTY);
	}

	@Override
	public String getTabId()
	{
		return travelDates != null ? TARGET_TAB_ID.toString() : "";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Saved state is preferred because onSaveInstanceState writes the same three keys.
		final Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
		data = Parcels.unwrap(args.getParcelable("com.eldevan.mountainview.activities.LOADED_DATA"));
		route = Parcels.unwrap(args.getParcelable("com.eldevan.mountainview.activities.ROUTE_FULL"));
		travelDates = Parcels.unwrap(args.getParcelable("com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES"));

		// Both months are checked because getMetaDescription dereferences them, along with route
		// and data.
		if (route != null && data != null && data.leastExpensive != null && data.nextLeastExpensive != null)
		{
			trackingAndIndexingTask = new GoogleIndexingTask(this,
					getResources().getString(R.string.route_report_title,
							route.getOrigin().getDisplayName(),
							route.getDestination().getDisplayName()),
					getMetaDescription());
		}
	}

	private String getMetaDescription()
	{
		String month1;
		String month2;
		// Months are sorted by month of year. If leastExpensive is month 11 and nextLeastExpensive
		// is month 3, month1 is month 3's name and month2 is month 11's.
		if (data.leastExpensive.getMonthOfYear() > data.nextLeastExpensive.getMonthOfYear())
		{
			month1 = data.nextLeastExpensive.getLongName();
			month2 = data.leastExpensive.getLongName();
		}
		else
		{
			month1 = data.leastExpensive.getLongName();
			month2 = data.nextLeastExpensive.getLongName();
		}
		return getResources().getString(R.string.route_report_description,
				route.getOrigin().getDisplayName(),
				route.getDestination().getDisplayName(),
				month1, month2, data.goodPrice);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.fragment_root_scrolling_layout, null, true);
		content = view.findViewById(R.id.fragmentScrollingRootLayout);

		// Child fragments are created once per instance, so a later view recreation keeps the
		// existing ones instead of adding duplicates; replace empties the container, then the grid
		// is added after the tip card.
		if (tipCardFragment == null || calendarGridFragment == null)
		{
			tipCardFragment = new RouteReportTipCardFragment();
			calendarGridFragment = new CalendarGridFragment();

			getChildFragmentManager().beginTransaction().replace(content.getId(), tipCardFragment).add(content.getId(), calendarGridFragment).commit();
		}
		// Re-set on each view creation so month taps reach this instance.
		calendarGridFragment.setOnMonthClickListener(month -> openDateSelector(month));
		updateView();

		return view;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		Observable<Boolean> visibleListener;
		if (context instanceof RouteFunnelActivity) {
			// Counts as visible only while tab index 0 is selected; outside the funnel activity it
			// is always visible.
			visibleListener = ((RouteFunnelActivity)context).getSelectedTabObservable().map(selectedIdx -> selectedIdx == 0);
		}
		else {
			visibleListener = Observable.just(true);
		}
		// distinctUntilChanged passes only real changes of the combined resumed-and-visible state.
		// Without an indexing task the events are ignored.
		visibilitySubscription = Observables.and(resumeListener, visibleListener).distinctUntilChanged().subscribe(showing -> {
			if (trackingAndIndexingTask != null) {
				if (showing) {
					trackingAndIndexingTask.onNext(true);
				}
				else {
					trackingAndIndexingTask.onNext(false);
				}
			}
		});

		if (context instanceof ChooseDatesDelegate) {
			chooseDatesDelegate = (ChooseDatesDelegate) context;
		}
		else {
			// An empty delegate lets onViewCreated subscribe unconditionally.
			chooseDatesDelegate = () -> Observable.empty();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// A choose-dates click selects the grid's first month.
		chooseDatesSubscription = chooseDatesDelegate.onChooseDatesClicked().subscribe(v -> calendarGridFragment.selectMonth(0));
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putParcelable("com.eldevan.mountainview.activities.LOADED_DATA", Parcels.wrap(data));
		outState.putParcelable("com.eldevan.mountainview.activities.ROUTE_FULL", Parcels.wrap(route));
		outState.putParcelable("com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES", Parcels.wrap(travelDates));
	}

	private void updateView()
	{
		if (tipCardFragment != null && calendarGridFragment != null) {
			tipCardFragment.setRoute(route);
			tipCardFragment.setReport(data);
			calendarGridFragment.setReport(data);
			calendarGridFragment.setTravelDates(travelDates);

			HopperSettings settings = MountainViewApplication.getSettingsProvider().getSettings();
			// Shows the date-selection tip at most until the stored state reaches DATE_SELECT. The
			// state is advanced inside the timer callback, 500 ms later, just before the popover
			// is shown.
			if(settings.getFirstWatchCompleteState().isBefore(FirstWatchCompleteState.DATE_SELECT)) {
				Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(time -> {
					settings.setFirstWatchCompleteState(FirstWatchCompleteState.DATE_SELECT);
					RouteFunnelActivity.showFirstWatchPopOver(getActivity(), R.string.choose_travel_dates_pop, true, null, R.id.chooseDatesCtaButton);
				});
			}
		}
	}


	private void openDateSelector(Month monthToGoTo)
	{
		FragmentActivity activity = getActivity();
		if (activity != null)
		{
			Intent i = new Intent(activity, CalendarActivity.class);
			i.putExtra(CalendarActivity.EXTRA_CLICKED_MONTH, Parcels.wrap(monthToGoTo));
			// Pricing data is optional; the fallback fragment has no report to pass.
			if (data != null) {
				i.putExtra(CalendarActivity.EXTRA_PRICING_DATA, Parcels.wrap(data.getPricingDataByDate()));
			}
			i.putExtra(CalendarActivity.EXTRA_TRAVEL_DATES, Parcels.wrap(travelDates));
			// Started from the host activity with request code 1, so the activity receives the
			// result.
			activity.startActivityForResult(i, 1);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		resumeListener.onNext(true);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		resumeListener.onNext(false);
	}

	@Override
	public void onDestroyView()
	{
		// Closes the subscription opened in onViewCreated, so each view has exactly one live click
		// subscription.
		if (chooseDatesSubscription != null) {
			chooseDatesSubscription.unsubscribe();
			chooseDatesSubscription = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onDetach()
	{
		// Pairs with onAttach; unsubscribing stops updates to the indexing task after detach.
		if (visibilitySubscription != null) {
			visibilitySubscription.unsubscribe();
			visibilitySubscription = null;
		}
		super.onDetach();
	}

}
