package com.eldevan.mountainview.fragments.sliceselect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.base.Function;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.RouteFunnel.RouteFunnelActivity;
import com.eldevan.mountainview.activities.RouteFunnel.RouteFunnelTab;
import com.eldevan.mountainview.activities.RouteFunnel.SlicePickerDelegate;
import com.eldevan.mountainview.activities.RouteFunnel.sliceselection.SliceConfirmationActivity;
import com.eldevan.mountainview.adapters.sliceselect.SliceListAdapter;
import com.eldevan.mountainview.fragments.ErrorBunnyFragment;
import com.eldevan.mountainview.models.forecast.ForecastInterval;
import com.eldevan.mountainview.models.forecast.ForecastResponse;
import com.eldevan.mountainview.models.forecast.ForecastSlice;
import com.eldevan.mountainview.utils.DeepLinkable;
import com.eldevan.mountainview.utils.FragmentDeepLinkDestination;
import com.eldevan.mountainview.utils.HopperAuthority;
import com.eldevan.mountainview.utils.LabelStrings;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelIntermediaryObserver;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.parceler.Parcels;

import rx.Observable;
import rx.Observer;
import rx.subjects.PublishSubject;

public class SlicePickerFragment extends Fragment implements DeepLinkable {

	public static final RouteFunnelTab TARGET_TAB_ID = RouteFunnelTab.FLIGHTS;

	private SlicePickerDelegate delegate;
	private SliceListAdapter sliceListAdapter;
	private ForecastSlice.TripPart tripPart;
	private PublishSubject<ContextualMixpanelWrapper> trackingSubject = PublishSubject.create();
	private ListView listView;
	protected List<View> headerViews = new ArrayList<>();

	private static final String ControllerKey = "Controller";
	private static final String TripPartKey = "TripPart";

	public static FragmentDeepLinkDestination getDeepLinkDestination() {
		return new FragmentDeepLinkDestination(RouteFunnelActivity.class, staticGetAuthority(), staticGetTabId(), getPrepareArguments());
	}

	private static HopperAuthority staticGetAuthority() {
		return HopperAuthority.TRIP;
	}

	public static GenericRootFragment makeOutboundFragment(final RouteFunnelActivity context) {
		// combineLatest emits only after both route and forecast have emitted. It then builds a
		// fresh fragment and controller on every later emission from either source.
		Observable<Fragment> fragmentObservable = Observable.combineLatest(context.getRouteObservable(), context.getTripForecastObservable(), (route, data) -> {
			SlicePickerFragment fragment = new SlicePickerFragment();
			TripController controller = new TripController(route, context.getTravelDates(), data.getTrips().getTrips(), data.getData());
			fragment.setArguments(arguments(controller, ForecastSlice.TripPart.Outbound));
			ForecastResponse forecast = data.getForecast();
			// Example: a best recent price of 420 and a target of 380 give 40. The value is
			// negative when recent prices are below target.
			int bestRecentMinusPlanned = forecast.getBestRecentPrice() - forecast.getTargetPrice();
			// Passing a null parent keeps the tip detached, so the list can take it as a header.
			fragment.addHeaderListItem(HeaderCells.lightbulbTip(context, null, bestRecentMinusPlanned, forecast.makeRecommendation(), ForecastInterval.State.parse(forecast.getCurrentPeriod())));
			return fragment;
		});
		// Any error from either source or from building the fragment becomes the error fragment
		// instead of ending the stream.
		fragmentObservable = fragmentObservable.onErrorReturn(exc -> ErrorBunnyFragment.newInstance(context.getResources().getString(R.string.not_enough_data_flights), true));
		return GenericRootFragment.withContent(fragmentObservable);
	}

	/**
	 * The return leg reuses the controller it is given and gets no tip header.
	 */
	public static GenericRootFragment makeReturnFragment(final TripController controller) {
		SlicePickerFragment fragment = new SlicePickerFragment();
		fragment.setArguments(arguments(controller, ForecastSlice.TripPart.Return));
		Observable<Fragment> fragmentObservable = Observable.just(fragment);
		return GenericRootFragment.withContent(fragmentObservable);
	}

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
				return prepareArguments(input.first, input.second);
			}

			@Override
			public boolean equals(@Nullable Object object) {
				// Returning false makes this function unequal to every object, itself included.
				return false;
			}
		};
	}

	public static String staticGetTabId() {
		return TARGET_TAB_ID.toString();
	}

	public static Bundle arguments(TripController controller, ForecastSlice.TripPart tripPart) {
		Bundle bundle = new Bundle();
		bundle.putParcelable(ControllerKey, Parcels.wrap(controller));
		// The enum is stored by name and read back with valueOf, so renaming a TripPart constant
		// breaks saved arguments.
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
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host must implement SlicePickerDelegate, or this cast throws ClassCastException.
		delegate = (SlicePickerDelegate) context;
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Arguments must come from arguments(), since both keys are read without checks.
		TripController controller = (TripController) Parcels.unwrap(getArguments().getParcelable(ControllerKey));
		tripPart = ForecastSlice.TripPart.valueOf(getArguments().getString(TripPartKey));
		sliceListAdapter = new SliceListAdapter(getContext(), controller);
		delegate.getSliceOrderObservable().subscribe(sliceListAdapter::setSortComparator);
		View rootView = inflater.inflate(R.layout.fragment_slice_picker, container, false);
		listView = (ListView) rootView.findViewById(R.id.sliceList);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setOnItemClickListener((parent, view, position, id) -> {
			view.setSelected(true);
			// Header rows take the first list positions, so they are subtracted to get the adapter
			// index. With one header, position 3 is item 2.
			int index = position - listView.getHeaderViewsCount();
			setSlice(sliceListAdapter.getItem(index), index);
		});
		listView.setHeaderDividersEnabled(false);
		// Headers collected before the view existed are attached here, before setAdapter.
		for (View view : headerViews) {
			// Headers are not selectable, so taps on them never reach the click listener.
			listView.addHeaderView(view, null, false);
		}
		listView.setAdapter(sliceListAdapter);
		final TextView headerDate = (TextView) rootView.findViewById(R.id.headerDate);
		headerDate.setText(LabelStrings.dateLongLabel(sliceListAdapter.getController().getDayForMode(tripPart).toLocalDate()));

		ViewCompat.setElevation(rootView.findViewById(R.id.pricingDisclaimer), getResources().getDimension(R.dimen.shortElevation));

		return rootView;
	}

	/**
	 * position is the item's rank in the adapter, with headers excluded.
	 */
	protected void setSlice(ForecastSlice slice, int position) {
		Intent intent = new Intent(getActivity(), SliceConfirmationActivity.class);

		// track the slice view
		MixpanelEvent.VIEWED_SLICE.toObservable()
				.map(slice::trackingArgs)
				.map(event -> event.put("direction", tripPart.toString())
						.put("order", sliceListAdapter.getSortComparator().toString())
						.put("rank", position)
						.put("price_premium", sliceListAdapter.getController().pricePremium(slice)))
				.subscribe(this.getTrackingSubscriber());

		intent.putExtra("com.eldevan.mountainview.activities.RouteFunnel.sliceselection.SliceConfirmationActivity.SLICE_EXTRA", Parcels.wrap(slice));
		intent.putExtra("com.eldevan.mountainview.activities.RouteFunnel.sliceselection.SliceConfirmationActivity.META_EXTRA", Parcels.wrap(sliceListAdapter.getMeta()));
		intent.putExtra("com.eldevan.mountainview.activities.RouteFunnel.sliceselection.SliceConfirmationActivity.CONTROLLER_EXTRA", Parcels.wrap(sliceListAdapter.getController()));
		// Request code 2 marks an outbound pick and 1 a return pick.
		getActivity().startActivityForResult(intent, tripPart == ForecastSlice.TripPart.Outbound ? 2 : 1);
	}

	public void addHeaderListItem(View header) {
		headerViews.add(header);
		// Before onCreateView there is no list, so the header is only queued. The list keeps every
		// header, so a recreated view attaches them all again.
		if (listView != null) {
			listView.addHeaderView(header, null, false);
		}
	}

	public Observer<ContextualMixpanelWrapper> getTrackingSubscriber() {
		return new MixpanelIntermediaryObserver(trackingSubject);
	}

}
