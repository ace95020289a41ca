/*
 * Shows a list of airport suggestions that is filtered by a query, can leave out one airport and
 * is built for either origin or destination mode. The mode, query and excluded airport may be set
 * before the view exists: they are kept in fields and applied when onCreateView builds the
 * adapter, and after that they also go straight to the adapter. Location updates and mode changes
 * both call the adapter's onLocationUpdate. Tapping a row hands its AirportSuggestion to the
 * handler given to setAirportSelectedHandler.
 */
package com.eldevan.mountainview.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.DataSetObserver;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.adapters.AirportListAdapter;
import com.eldevan.mountainview.models.airport.AirportRegion;
import com.eldevan.mountainview.models.airport.AirportSuggestion;
import com.eldevan.mountainview.utils.HopperLocationListener;
import com.eldevan.mountainview.utils.LocationProvider;
import com.eldevan.mountainview.utils.Option;

import rx.functions.Action1;

public class AirportPickerFragment extends Fragment implements HopperLocationListener {

	private boolean origin_mode;
	private ListView listView;
	private Action1<AirportSuggestion> handler;
	private AirportListAdapter adapter;
	private String queryToRun = null;
	private AirportRegion excludedAirport;
	private View shadowCastingView;


	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View inflatedView = inflater.inflate(R.layout.fragment_airport_picker, container, false);
		shadowCastingView = inflatedView.findViewById(R.id.shadowCastingView);
		// The provider stays null when coarse location permission is missing, and the adapter is
		// then built without one.
		LocationProvider provider = null;
		if (ContextCompat.checkSelfPermission (MountainViewApplication.getContext(),
				Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			provider = LocationProvider.getClientProvider();
			provider.setListener(this);
		}
		adapter = new AirportListAdapter(inflatedView.getContext(), origin_mode, provider);

		if (excludedAirport != null) {
			adapter.exclude(excludedAirport);
		}
		// Replays the query stored by setQuery before the view existed; when setQuery was never
		// called, null is passed to the filter.
		adapter.getFilter().filter(queryToRun);

		listView =  inflatedView.findViewById(R.id.airport_result_list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
				final AirportSuggestion airport = (AirportSuggestion) parent.getItemAtPosition(position);
				setAirport(airport);
			}
		});
		// A data change can change whether the list can scroll up, so the shadow state is checked
		// again.
		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				updateShadowCastingViewVisibility();
			}
		});
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(final AbsListView view, final int scrollState) {
				// A touch scroll hides the soft keyboard; the Option chain does nothing when the
				// fragment has no activity or no view.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
					Option.of(getActivity())
						  .map(activity -> (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
						  .map(im -> Option.of(AirportPickerFragment.this.getView()).map(input -> im.hideSoftInputFromWindow(input.getWindowToken(), 0)));

				}
			}

			@Override
			public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
				updateShadowCastingViewVisibility();
			}
		});

		// Sets the starting shadow state before any scroll or data change arrives.
		updateShadowCastingViewVisibility();

		return inflatedView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Removes this listener from the client provider, which onCreateView registered it with
		// when permission was granted.
		LocationProvider provider = LocationProvider.getClientProvider();
		provider.removeListener(this);
	}

	/**
	 * Without a handler the tap has no effect.
	 */
	public void setAirport(final AirportSuggestion airport) {
		if(handler != null) {
			handler.call(airport);
		}
	}

	public void setAirportSelectedHandler(final Action1<AirportSuggestion> handler) {
		this.handler = handler;
	}

	/**
	 * The last query is always kept and replayed in onCreateView. Once an adapter exists, each
	 * query is also filtered at once.
	 */
	public void setQuery(final String query) {
		queryToRun = query;
		if (adapter != null) {
			adapter.getFilter().filter(query);
		}
	}

	/**
	 * When an adapter exists, it also gets the new mode and the same onLocationUpdate call that a
	 * new location triggers.
	 */
	public void setMode(final boolean originMode) {
		this.origin_mode = originMode;
		if (adapter != null) {
			adapter.setIsInOriginMode(originMode);
			adapter.onLocationUpdate();
		}
	}

	@Override
	public Context getContext() {
		// Returns the hosting activity, so the result is null while the fragment is detached.
		return getActivity();
	}

	@Override
	public void onLocationUpdate(final Location location) {

		if (adapter != null) {
			adapter.onLocationUpdate();
		}
	}

	@Override
	public void onLocationFailure() {

	}

	/**
	 * Must run after onCreateView because getLocationProvider reads the adapter. A new provider is
	 * made only when the adapter has none.
	 */
	public void setupLocationProvider() {
		LocationProvider provider = getLocationProvider();
		if (provider == null) {
			provider = new LocationProvider();
			setLocationProvider(provider);
		}
		provider.setListener(this);
	}

	/**
	 * Rebuilds the adapter around the given provider and reapplies the mode, exclusion, query and
	 * shadow observer. getView() must be non-null here.
	 */
	private void setLocationProvider(final LocationProvider provider) {
		adapter = new AirportListAdapter(getContext(), origin_mode, provider);
		if (excludedAirport != null) {
			adapter.exclude(excludedAirport);
		}
		adapter.getFilter().filter(queryToRun);
		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				updateShadowCastingViewVisibility();
			}
		});
		ListView listView = getView().findViewById(R.id.airport_result_list);
		listView.setAdapter(adapter);
	}

	private LocationProvider getLocationProvider() {
		return adapter.getLocationProvider();
	}

	public void setExcludedAirport(final AirportRegion excludedAirport) {

		this.excludedAirport = excludedAirport;

		// Clearing first means only the newest airport stays excluded.
		if (adapter != null) {
			adapter.clearExclude();
			adapter.exclude(excludedAirport);
		}
	}

	public void clearExcludedAirport() {
		excludedAirport = null;

		if (adapter != null) {
			adapter.clearExclude();
		}
	}

	private void updateShadowCastingViewVisibility() {
		// canScrollList(-1) is true only when the list is scrolled away from its top. At the top
		// it is false and the view becomes INVISIBLE, which keeps its layout space.
		boolean shouldCastShadow = listView.canScrollList(-1);
		shadowCastingView.setVisibility(shouldCastShadow ? View.VISIBLE : View.INVISIBLE);
	}

}
