/*
 * Backs an airport autocomplete list whose rows are either unclickable section labels or
 * selectable airport suggestions. Typed text goes through the inner Filter. Its performFiltering
 * runs off the main thread, picks a search result or a default group, and strips excluded codes.
 * Its publishResults then hands the group to updateAirports on the main thread. With no text,
 * origin mode adds nearby airports once the location provider has a fix, and onLocationUpdate
 * re-runs the empty filter to pick them up. The exclusion list is shared between callers and the
 * filter thread, so it is read and written under its own lock.
 */
package com.eldevan.mountainview.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.helpers.ThreadPreconditions;
import com.eldevan.mountainview.models.airport.AirportRegion;
import com.eldevan.mountainview.models.airport.AirportSuggestion;
import com.eldevan.mountainview.models.airport.AirportSuggestionDefault;
import com.eldevan.mountainview.models.airport.AirportSuggestionGroup;
import com.eldevan.mountainview.models.airport.AirportSuggestionResults;
import com.eldevan.mountainview.utils.LocationProvider;

import java.util.ArrayList;

public class AirportListAdapter extends BaseAdapter implements ListAdapter, Filterable {

    /**
     * View type ids returned by getItemViewType; with getViewTypeCount at 2 they must stay 0 and 1
     * so recycled rows keep the right layout.
     */
    private static final int LABEL_MODE = 0;
    private static final int AIRPORT_MODE = 1;

    private final Context context;
    private AirportSuggestionGroup airports = null;

    /**
     * Last text passed to the filter, written on the filtering thread; onLocationUpdate reads it
     * to tell whether anything has been typed.
     */
    private CharSequence constraint = null;
    private boolean origin;
    private final LocationProvider locationProvider;

    /**
     * Cached after the first lookup that runs while a location is available; stays null until
     * then.
     */
    private ArrayList<AirportSuggestion> nearbyAirports;
    private Filter filter;

    /**
     * Short ids and IATA codes to drop from every result, guarded by synchronizing on this list
     * itself.
     */
    private ArrayList<String> excluded = new ArrayList<>(1);

    public AirportListAdapter(Context context, boolean origin, LocationProvider locationProvider) {
        this.context = context;
        this.origin = origin;
        this.locationProvider = locationProvider;
        this.filter = new AirportsFilter();
    }

    private ArrayList<AirportSuggestion> lazyLoadNearbyAirports() {
        // Looks up only once; until the provider has a location this returns null and the origin
        // defaults are built without nearby airports.
        if (nearbyAirports == null && locationProvider != null && locationProvider.hasLocation()) {
            nearbyAirports = ((AirportSuggestionResults) AirportSuggestionResults.findByLocation(locationProvider.getLastLocation())).merge();
        }
        return nearbyAirports;
    }

    public void updateAirports(AirportSuggestionGroup airports) {
        ThreadPreconditions.checkOnMainThread();
        this.airports = airports;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return airports != null ? airports.size() : 0;
    }

    @Override
    public AirportSuggestion getItem(int position) {
        // getCount reports 0 while airports is null, so the list asks for no items until
        // updateAirports has set a group.
        return airports.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        AirportSuggestion airport = getItem(position);

        // The layout is chosen only when inflating; reusing convertView is fine because
        // getItemViewType keeps label and airport rows in separate recycled sets.
        if (null == convertView) {
            int resource = airport.getMode() == AirportSuggestion.LABEL ? R.layout.airport_autocomplete_label : R.layout.airport_autocomplete_box;
            convertView = LayoutInflater.from(context).inflate(resource, parent, false);
        }

        TextView tw = ((TextView) convertView.findViewById(R.id.airport_name));
        // Label rows get a different top margin when they are the first row, set on every bind
        // since a recycled label may now sit at another position.
        if (airport.getMode() == AirportSuggestion.LABEL) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) tw.getLayoutParams();
            int topMarginResId = position == 0 ? R.dimen.airport_select_header_top_margin_when_first_item_in_list : R.dimen.airport_select_header_top_margin_when_not_first_item_in_list;
            mlp.topMargin = tw.getResources().getDimensionPixelSize(topMarginResId);
            tw.setLayoutParams(mlp);
        }
        tw.setText(airport.getDisplayName());

        return convertView;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list consult isEnabled per row, which is what makes label rows
        // unclickable headers.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) != LABEL_MODE;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getMode() == AirportSuggestion.LABEL ? LABEL_MODE : AIRPORT_MODE;
    }

    public void setIsInOriginMode(boolean origin) {
        this.origin = origin;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public AirportSuggestion firstSuggestion() {
        return airports != null ? airports.firstSuggestion() : null;
    }

    public void onLocationUpdate() {
        // Re-filters only if nearby airports were never loaded and the field is empty; the null
        // constraint takes the default branch, which in origin mode can now use the location.
        if (nearbyAirports == null && (constraint == null || constraint.length() == 0)) {
            filter.filter(null);
        }
    }

    public LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public void exclude(AirportRegion region) {
        // Duplicates are kept, and a null region throws from checkNotNull. For a city region the
        // airport codes listed under it are added too, so excluding a city also drops each of its
        // airports.
        synchronized (excluded) {
            excluded.add(Preconditions.checkNotNull(region).getShortId());
            if (region.getType().equals("city")) {
                excluded.addAll(region.getAirportIATACodes());
            }
        }
    }

    public void clearExclude() {
        synchronized (excluded) {
            excluded.clear();
        }
    }

    private class AirportsFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            AirportListAdapter.this.constraint = constraint;
            FilterResults filterResults = new FilterResults();
            AirportSuggestionGroup suggestionGroup = null;

            // Typed text searches; empty or null text shows the origin defaults with nearby
            // airports, or else the destination defaults.
            if (constraint != null && constraint.length() > 0) {
                suggestionGroup = AirportSuggestionResults.find(constraint.toString());
            } else if (origin) {
                suggestionGroup = AirportSuggestionDefault.defaultSuggestionsOrigin(lazyLoadNearbyAirports());
            } else {
                suggestionGroup = AirportSuggestionDefault.defaultSuggestionsDestination();
            }

            ArrayList<String> excludedSnapshot;
            // Copies under the lock so the exclusion step works on a stable list while exclude or
            // clearExclude run on another thread.
            synchronized (excluded) {
                excludedSnapshot = new ArrayList<>(excluded);
            }
            if (suggestionGroup != null && suggestionGroup.size() > 0 && excludedSnapshot.size() > 0) {
                suggestionGroup.exclude(excludedSnapshot);
            }

            // A null group leaves count at its default of zero, which publishResults treats as no
            // results.
            if (suggestionGroup != null) {
                filterResults.values = suggestionGroup;
                filterResults.count = suggestionGroup.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // With no new results the current rows stay, but the exclusions are applied to them
            // again and the list is refreshed.
            if (results == null || results.count <= 0) {
                if (AirportListAdapter.this.airports != null) {
                    AirportListAdapter.this.airports.exclude(excluded);
                    AirportListAdapter.this.notifyDataSetChanged();
                }
            } else {
                // publishResults runs on the main thread, so the thread check in updateAirports
                // passes.
                updateAirports((AirportSuggestionGroup) results.values);
            }
        }
    }
}
