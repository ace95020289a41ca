/*
 * Fragment that lists the pickable flight slices for one part of a trip, outbound or return.
 * Factory methods build it and wrap it in a GenericRootFragment, and the arguments bundle carries
 * a parcelled TripController plus the trip part's name. onCreateView unpacks that bundle, so the
 * arguments must be set before the view is created. A picked slice opens the confirmation screen
 * and emits a viewed-slice tracking event. Header views can be added before or after the view
 * exists.
 */
package com.eldevan.mountainview.fragments.sliceselect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.base.Function;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.RouteFunnel.RouteFunnelActivity;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.activities.RouteFunnel.FlightsActivity;
import com.eldevan.mountainview.activities.routefunnel.RouteFunnelTab;
import com.eldevan.mountainview.activities.RouteFunnel.SlicePickerDelegate;
import com.eldevan.mountainview.activities.RouteFunnel.sliceselection.SliceConfirmationActivity;
import com.eldevan.mountainview.adapters.sliceselect.PickableSlice;
import com.eldevan.mountainview.adapters.sliceselect.Sorts;
import com.eldevan.mountainview.fragments.ErrorBunnyFragment;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.models.forecast.ForecastInterval;
import com.eldevan.mountainview.models.forecast.ForecastResponse;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.utils.DeepLinkable;
import com.eldevan.mountainview.utils.FragmentDeepLinkDestination;
import com.eldevan.mountainview.utils.HopperAuthority;
import com.eldevan.mountainview.utils.HopperRouter;
import com.eldevan.mountainview.utils.LabelStrings;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import io.reactivex.disposables.CompositeDisposable;

import javax.annotation.Nullable;

import org.parceler.Parcels;

import rx.Observable;
import rx.Observer;
import rx.subjects.PublishSubject;

public class SlicePickerFragment extends Fragment implements DeepLinkable {

	/**
	 * Deep links use this tab as their target.
	 */
	public static final RouteFunnelTab TARGET_TAB_ID = RouteFunnelTab.FLIGHTS;

	private SlicePickerDelegate delegate;
	private TripController controller;
	/**
	 * Stays price order until the delegate's slice-order observable emits, and feeds only the
	 * tracking "order" value.
	 */
	private Comparator<PickableSlice> sortComparator = Sorts.ByPrice;
	/**
	 * Collects subscriptions made for the current view, and is cleared in onDestroyView.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();
	private TripController.TripPart tripPart;
	private PublishSubject<ContextualMixpanelWrapper> trackingSubject = PublishSubject.create();
	private ViewGroup listView;
	/**
	 * Kept in insertion order, so each header's index here is also its child index at the top of
	 * listView.
	 */
	protected List<View> headerViews = new ArrayList<>();

	private static final String ControllerKey = "Controller";
	private static final String TripPartKey = "TripPart";

	public static FragmentDeepLinkDestination getDeepLinkDestination() {
		// Ties the route funnel activity, the trip authority, this tab and the argument preparer
		// into one deep-link destination.
		return new FragmentDeepLinkDestination(RouteFunnelActivity.class, staticGetAuthority(), staticGetTabId(), getPrepareArguments());
	}

	private static HopperAuthority staticGetAuthority() {
		return HopperAuthority.TRIP;
	}

	/**
	 * combineLatest waits until both route and forecast have emitted, then builds a fresh
	 * fragment, with a new random UUID, each time either one emits again.
	 */
	public static GenericRootFragment makeOutboundFragment(final RouteFunnelActivity context) {
		Observable<Fragment> fragmentObservable = Observable.combineLatest(context.getRouteObservable(), context.getTripForecastObservable(), (route, data) -> {
			SlicePickerFragment fragment = new SlicePickerFragment();
			TripController controller = new TripController(route, context.getTravelDates(), GroupingKey.TripFilter.NoFilter, data.getTrips(), data.optionsSource(),
					FlightsActivity.PredictionProvider.create(route, context.getTravelDates(), GroupingKey.TripFilter.NoFilter), data.fetchedTime(), UUID.randomUUID());
			fragment.setArguments(arguments(controller, TripController.TripPart.Outbound));
			ForecastResponse forecast = data.getForecastResponse();
			// For example, a best recent price of 320 against a target of 300 gives 20.
			int bestRecentMinusPlanned = forecast.getBestRecentPrice() - forecast.getTargetPrice();
			// The view does not exist yet, so the header is only stored in headerViews until
			// onCreateView attaches it.
			fragment.addHeaderListItem(HeaderCells.lightbulbTip(context, null, bestRecentMinusPlanned, forecast.makeRecommendation(), ForecastInterval.State.parse(forecast.getCurrentPeriod())));
			return fragment;
		});
		// An error from either source or from the combiner swaps the content for an error fragment
		// with the not-enough-data message.
		fragmentObservable = fragmentObservable.onErrorReturn(exc -> ErrorBunnyFragment.newInstance(context.getResources().getString(R.string.not_enough_data_flights), true));
		return GenericRootFragment.withContent(fragmentObservable);
	}

	/**
	 * Reuses an existing controller, so the content is ready at once and carries no tip header.
	 */
	public static GenericRootFragment makeReturnFragment(final TripController controller) {
		SlicePickerFragment fragment = new SlicePickerFragment();
		fragment.setArguments(arguments(controller, TripController.TripPart.Return));
		Observable<Fragment> fragmentObservable = Observable.just(fragment);
		return GenericRootFragment.withContent(fragmentObservable);
	}

	/**
	 * Mutates and returns the same inputExtras bundle, adding the tab id under the DeepLinkable
	 * target-tab key.
	 */
	public static Bundle prepareArguments(Uri requestUri, Bundle inputExtras) {
		RouteFunnelActivity.prepareTripArguments(requestUri, inputExtras);
		inputExtras.putString("com.eldevan.mountainview.utils.DeepLinkable.TARGET_TAB_ID", staticGetTabId());
		return inputExtras;
	}

	private static Function<Pair<Uri, Bundle>, Bundle> getPrepareArguments() {

		return new Function<Pair<Uri, Bundle>, Bundle>() {
			@Nullable
			@Override
			public Bundle apply(@Nullable Pair<Uri, Bundle> input) {
				return prepareArguments(input.getLeft(), input.getRight());
			}

			@Override
			public boolean equals(@Nullable Object object) {
				return false;
			}
		};
	}

	public static String staticGetTabId() {
		return TARGET_TAB_ID.toString();
	}

	/**
	 * The part is stored by name() so that TripPart.valueOf can restore it in onCreateView.
	 */
	public static Bundle arguments(TripController controller, TripController.TripPart tripPart) {
		Bundle bundle = new Bundle();
		bundle.putParcelable(ControllerKey, Parcels.wrap(controller));
		bundle.putString(TripPartKey, tripPart.name());
		return bundle;
	}

	@Override
	public HopperAuthority getAuthority() {
		return staticGetAuthority();
	}

	@Override
	public String getTabId() {
		return staticGetTabId();
	}

	@Override
	public HopperRouter getRouter() {
		// The router is built on an empty Uri.
		return new HopperRouter(Uri.EMPTY);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host must implement SlicePickerDelegate, or this cast throws ClassCastException.
		delegate = (SlicePickerDelegate) context;
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A new controller instance is unwrapped from the arguments each time the view is created.
		controller = (TripController) Parcels.unwrap(getArguments().getParcelable(ControllerKey));
		tripPart = TripController.TripPart.valueOf(getArguments().getString(TripPartKey));
		delegate.getSliceOrderObservable().subscribe(comparator -> sortComparator = comparator);
		View rootView = inflater.inflate(R.layout.fragment_slice_picker, container, false);
		listView = (ViewGroup) rootView;
		SlicePickerView slicePickerView = (SlicePickerView) rootView.findViewById(R.id.inboundSlicePickerView);
		// The host must be a HopperAppCompatActivity that also implements LoadIndicating, which
		// the init call below relies on.
		HopperAppCompatActivity activity = (HopperAppCompatActivity) getActivity();
		// The parcelled controller gets its solutions back from init, as ReturnSlicePickerActivity does.
		controller.init(((LoadIndicator.LoadIndicating) activity).getLoadIndicator(), activity, activity.isPaused, () -> {}, v ->
				slicePickerView.initForReturnFlights(activity, rx.Observable.just(controller), delegate.getSliceOrderObservable().startWith(Sorts.ByPrice), false, disposables));
		// Each pick from the list goes to setSlice with its slice and its list position.
		slicePickerView.slicePickedObservable.subscribe(picked -> setSlice(picked.getPickableSlice(), picked.getPosition()));
		// Headers collected before the view existed are attached here, above the list.
		for (int i = 0; i < headerViews.size(); i++) {
			View header = headerViews.get(i);
			// A header can still belong to a view that has been destroyed, and addView throws if
			// the child already has a parent, so it is detached first.
			if (header.getParent() != null) {
				((ViewGroup) header.getParent()).removeView(header);
			}
			// Inserting at index i keeps the headers above the list in the order they were added.
			listView.addView(header, i);
		}
		final TextView headerDate = (TextView) rootView.findViewById(R.id.headerDate);
		// Shows the date for this trip part as a long label.
		headerDate.setText(LabelStrings.dateLongLabel(controller.getDayForMode(tripPart).get().toLocalDate()));

		ViewCompat.setElevation(rootView.findViewById(R.id.pricingDisclaimer), getResources().getDimension(R.dimen.shortElevation));

		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Clearing disposes the current subscriptions but leaves the container usable for the next
		// view.
		disposables.clear();
		super.onDestroyView();
	}

	protected void setSlice(PickableSlice slice, int position) {
		// The confirmation screen gets a copy of the controller with the picked slice set as the
		// next slice.
		Intent intent = SliceConfirmationActivity.intent(getActivity(), controller.withNextSliceSet(slice), false, this);

		// track the slice view
		MixpanelEvent.VIEWED_SLICE.toObservable()
				.map(slice::trackingArgs)
				.map(event -> event.put("direction", tripPart.toString())
						.put("order", String.valueOf(sortComparator))
						.put("rank", position))
				.subscribe(this.getTrackingSubscriber());

		// Request code 2 marks outbound and 1 marks return, and the result goes to the hosting
		// activity.
		getActivity().startActivityForResult(intent, tripPart == TripController.TripPart.Outbound ? 2 : 1);
	}

	public void addHeaderListItem(View header) {
		headerViews.add(header);
		// Before the view exists, the header waits in headerViews for onCreateView. After that it
		// goes at index size-1, just below the earlier headers.
		if (listView != null) {
			listView.addView(header, headerViews.size() - 1);
		}
	}

	/**
	 * Callers get the subject as an Observer, so they can only push events into it.
	 */
	public Observer<ContextualMixpanelWrapper> getTrackingSubscriber() {
		return trackingSubject;
	}

}
