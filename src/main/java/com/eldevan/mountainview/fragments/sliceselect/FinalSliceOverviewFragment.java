/*
 * Shows a summary card for one slice: its departure date, a slice row filled by
 * ItinerarySliceRowHolder, and a direction label with the destination city. As in the confirm
 * fragment, setSlice and onCreateView each render only if the other has already supplied its half.
 * meta must be non-null by the time rendering happens, because the destination lookup calls it
 * directly.
 */
package com.eldevan.mountainview.fragments.sliceselect;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.booking.pricequote.api.ItineraryAirData;
import com.eldevan.mountainview.models.ItinerarySlice;
import com.eldevan.mountainview.utils.LabelStrings;

/**
 * Presents an outbound or return slice.
 */
public class FinalSliceOverviewFragment extends Fragment {

    /**
     * The true default also covers instances created in code, since onInflate only runs when the
     * fragment is inflated from XML.
     */
    boolean isOutbound = true;
    View rootView;
    View view;

    ItinerarySlice slice;
    ItineraryAirData meta;

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
        final TypedArray a = activity.obtainStyledAttributes(attrs, R.styleable.FinalSliceOverviewFragment);
        isOutbound = a.getBoolean(0, true);
        a.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_final_slice_overview_card, container, false);
        // rootView holds the date and direction labels; view is the inner group that the row
        // holder fills.
        view = rootView.findViewById(R.id.sliceDetailViewGroup);
        if (slice != null) updateUiForSlice();
        return rootView;
    }

    private void updateUiForSlice() {
        ((TextView) rootView.findViewById(R.id.date))
                .setText(LabelStrings.dateLongLabel(slice.getDepartureTime().toLocalDate()));
        // Each render builds a new holder, which writes the slice's fields into the inner group.
        new ItinerarySliceRowHolder(slice, meta, getActivity()).mutateView(view);
        updateUiForDirection();
    }

    private String stringForDirection() {
        return (isOutbound ? getActivity().getString(R.string.flight_outbound_name)
                : getActivity().getString(R.string.flight_return_name));
    }

    private void updateUiForDirection() {
        ((TextView) rootView.findViewById(R.id.sliceDescriptionDirection)).setText(stringForDirection());
        ((TextView) rootView.findViewById(R.id.sliceDescriptionDestination)).setText(getActivity().getString(
                R.string.generic_a_to_b, "", meta.getAirport(slice.getDestination()).getCityName()));
    }

    public void setSlice(ItinerarySlice slice, ItineraryAirData meta) {
        this.slice = slice;
        this.meta = meta;
        // Renders immediately once rootView and view exist; otherwise onCreateView renders.
        if (rootView != null) updateUiForSlice();
    }
}
