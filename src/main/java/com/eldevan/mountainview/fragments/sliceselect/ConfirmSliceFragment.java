/*
 * Renders a confirmation card for one itinerary slice. It shows a row for each segment with that
 * segment's warnings, a dashed layover line between consecutive segments, then the slice-wide and
 * trip-wide warnings, and finally the title, disclaimer, date and duration/stops labels. The slice
 * can arrive through setSlice before or after onCreateView. Whichever of the two happens second
 * calls setSliceUi, because rendering needs both the slice and the inflated view. Whether the
 * disclaimer shows is read from an XML attribute in onInflate.
 */
package com.eldevan.mountainview.fragments.sliceselect;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.base.Joiner;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.booking.pricequote.api.Itinerary;
import com.eldevan.mountainview.booking.pricequote.api.ItineraryAirData;
import com.eldevan.mountainview.models.ItinerarySegment;
import com.eldevan.mountainview.models.ItinerarySlice;
import com.eldevan.mountainview.models.ItinerarySliceContext;
import com.eldevan.mountainview.utils.LabelStrings;

import java.util.List;

import org.joda.time.Duration;

public class ConfirmSliceFragment extends Fragment {
    View view;
    private ItinerarySlice slice;
    private ItinerarySliceContext sliceContext;
    private boolean showDisclaimer;
    private ItineraryAirData meta;

    /**
     * Starting with an empty Bundle means getArguments() is non-null from construction onward.
     */
    public ConfirmSliceFragment() {
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_confirm_slice, container, false);
        // setSlice may have run before the view existed, so rendering it falls to this point.
        if (slice != null) {
            setSliceUi();
        }
        return view;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        final TypedArray a =
                context.obtainStyledAttributes(
                        attrs, R.styleable.ConfirmSliceFragment);
        // Index 0 is the first attribute of the ConfirmSliceFragment styleable, and an XML tag
        // without it gets true. A fragment created in code never receives onInflate, so the field
        // keeps its Java default of false and the disclaimer is hidden.
        showDisclaimer = a.getBoolean(0, true);
        a.recycle();
    }

    public void setSlice(ItinerarySlice slice, ItinerarySliceContext sliceContext) {
        // meta is passed as null here. That null reaches ItinerarySegmentRowHolder and
        // getDestinationAirport unchanged.
        setSlice(slice, null, sliceContext);
    }

    public void setSlice(ItinerarySlice slice, ItineraryAirData meta, ItinerarySliceContext sliceContext) {
        this.slice = slice;
        this.meta = meta;
        this.sliceContext = sliceContext;
        // If onCreateView has not run yet, it renders later because slice is now non-null.
        if (view != null) {
            setSliceUi();
        }
    }

    private void setSliceUi() {
        final List<? extends ItinerarySegment> segments = slice.getSegments();
        final LinearLayout segmentLayout = (LinearLayout) view.findViewById(R.id.segments);

        final Context context = getActivity();
        Itinerary.SliceWarning warning = slice.getWarnings();
        // warning.segmentInfos is indexed in step with segments, so it must hold at least
        // segments.size() entries or get(i) throws.
        for (int i = 0; i < segments.size(); i++) {
            final ItinerarySegment segment = segments.get(i);
            final ItinerarySegmentRowHolder segmentHolder = new ItinerarySegmentRowHolder(segment, meta, context);
            final View segmentView =
                    LayoutInflater.from(context).inflate(R.layout.listitem_slice_segment_detail, null);
            segmentHolder.mutateView(segmentView);
            segmentLayout.addView(segmentView);

            Itinerary.SegmentWarning segmentWarning = warning.segmentInfos.get(i);
            for (Itinerary.Warning warn : segmentWarning.warnings) {
                segmentLayout.addView(getWarningView(warn));
            }

            // Layovers are only drawn between neighbours, so three segments produce two dashed
            // layover rows and a single segment produces none.
            if (i < segments.size() - 1) {
                final ItinerarySegment nextSegment = segments.get(i + 1);
                // The layover runs from segment i's arrival to segment i+1's departure. For
                // example, arriving at 10:15 and departing at 12:00 gives a Duration of 1h45m,
                // which durationToHrMin formats. The location is segment i's destination city.
                final Duration layoverDuration =
                        new Duration(
                                segment.getSegmentArrivalDateTime(),
                                nextSegment.getSegmentDepartureDateTime());
                final String layoverLocation = segment.getDestinationAirport(meta).getCityName();

                final View lastDashed =
                        LayoutInflater.from(context).inflate(R.layout.listitem_dashed_text, null);
                ((TextView) lastDashed.findViewById(R.id.text))
                        .setText(
                                context.getString(
                                        R.string.duration_layover_in,
                                        LabelStrings.durationToHrMin(layoverDuration),
                                        layoverLocation));
                segmentLayout.addView(lastDashed);
                // Only layover rows show last_dash; warning rows use the same layout but leave it
                // as the layout sets it.
                lastDashed.findViewById(R.id.last_dash).setVisibility(View.VISIBLE);
            }
        }

        // Slice-wide warnings come after every segment row and layover.
        for( Itinerary.Warning warn : warning.warnings ) segmentLayout.addView(getWarningView(warn));

        // Trip-wide warnings are added only when an outbound slice exists and is a different
        // object from this one. With no outbound slice, getOrElse(false) skips them.
        if( sliceContext.getOutboundSlice().map( outboundSlice -> outboundSlice != slice).getOrElse(false) ) {
            // The outbound slice is passed first and this slice second. get() cannot fail here
            // because the condition above already required an outbound slice.
            for( Itinerary.Warning warn : sliceContext.getTripWarnings(sliceContext.getOutboundSlice().get(), slice).warnings)
                segmentLayout.addView(getWarningView(warn));
        }
        updateUi( slice, sliceContext );
    }

    private View getWarningView(Itinerary.Warning warn) {
        // Each warning gets its own dashed-text row, whose text and text appearance both come from
        // the warning itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.listitem_dashed_text, null);
        TextView wView = (TextView) view.findViewById(R.id.text);
        wView.setText(warn.warning);
        wView.setTextAppearance(getContext(), warn.getStyle());
        return view;
    }

    /**
     * Fills the header labels from the slice and context. For example, a slice with 0 stops shows
     * its duration, the list separator, then the nonstop string. A slice with 2 stops shows the
     * plural quantity string for 2 after the separator instead.
     */
    private void updateUi( ItinerarySlice slice, ItinerarySliceContext sliceContext ) {
        ((TextView) view.findViewById(R.id.slicePriceLabel)).setText(
                sliceContext.getCardTitle(slice, getContext()));

        // The one-way or round-trip disclaimer is picked from sliceContext; when showDisclaimer is
        // false, the view is removed from layout with GONE rather than emptied.
        if (showDisclaimer) {
            int stringId =
                    sliceContext.isOneWay() ? R.string.pricing_disclaimer_oneway : R.string
                            .pricing_disclaimer_roundtrip;
            ((TextView) view.findViewById(R.id.sliceSelect_pricingDisclaimer)).setText(stringId);
        }
        else
            view.findViewById(R.id.sliceSelect_pricingDisclaimer).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.durationAndStopsLabel)).setText(
                LabelStrings.dateLongLabel(slice.getDepartureTime().toLocalDate()));
        String stopsLabel =
                slice.getNumStops() == 0 ? getActivity().getString(R.string.nonstop) : getActivity()
                        .getResources().getQuantityString(R.plurals.stop, slice.getNumStops(), slice
                                .getNumStops());
        ((TextView) view.findViewById(R.id.timeWindowLabel)).setText(
                Joiner.on(getActivity().getString(R.string.list_separator)).join(
                        LabelStrings.durationToHrMin(slice.getDuration()), stopsLabel));
    }
}
