package com.eldevan.mountainview.fragments.sliceselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.air.models.SliceDirection;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices;
import com.eldevan.mountainview.utils.LabelStrings;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;

/**
 * Detail card for one booked slice: the trip detail header (title, departure date and a hidden
 * cancelled badge) above one row per segment. Built in code, so it has no attributes.
 */
public class ItinerarySliceDetailHolder extends FrameLayout {

    public ItinerarySliceDetailHolder(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.view_slice_detail, this, true);
        // The header is inflated at once, so cancelledBadge can be looked up before any data is
        // set.
        ViewStub headerStub = (ViewStub) findViewById(R.id.headerStub);
        headerStub.setLayoutResource(R.layout.view_trip_detail_header);
        headerStub.inflate();
    }

    /**
     * An empty Option leaves the card without data.
     */
    public void setSliceData(
            Option<Pair<ItinerarySlices.Slice, ItinerarySlices.SliceInfo>> sliceData,
            SliceDirection direction,
            Itinerary itinerary
    ) {
        if (sliceData.nonEmpty) {
            bind(sliceData.get(), direction, itinerary);
        }
    }

    /**
     * Outbound titles name the destination city, return titles the origin city. Each call adds the
     * segment rows again, so call it once per card.
     */
    public void bind(
            Pair<ItinerarySlices.Slice, ItinerarySlices.SliceInfo> sliceData,
            SliceDirection direction,
            Itinerary itinerary
    ) {
        final ItinerarySlices.Slice slice = sliceData.left;
        final Context context = getContext();

        final TextView sliceTitle = (TextView) findViewById(R.id.sliceTitle);
        sliceTitle.setText(direction == SliceDirection.Outbound
                ? context.getString(R.string.select_outbound_flight, slice.getDestinationName())
                : context.getString(R.string.select_return_flight, slice.getOriginName()));
        final TextView durationLabel = (TextView) findViewById(R.id.durationLabel);
        durationLabel.setText(LabelStrings.formatter.dateLongLabel(slice.getDepartureTime().toLocalDate()));

        final LinearLayout segmentHolder = (LinearLayout) findViewById(R.id.segments);
        final LayoutInflater inflater = LayoutInflater.from(context);
        for (ItinerarySlices.Segment segment : slice.getSegments()) {
            final View row = inflater.inflate(R.layout.listitem_slice_segment_detail, segmentHolder, false);
            setText(row, R.id.originCode, segment.getOrigin().getLocationCode());
            setText(row, R.id.destinationCode, segment.getDestination().getLocationCode());
            setText(row, R.id.originName, segment.getOriginName());
            setText(row, R.id.destinationName, segment.getDestinationName());
            setText(row, R.id.flightNumber, context.getString(R.string.generic_a_dash_b,
                    segment.getMarketingAirline().getCode(),
                    String.valueOf(segment.getMarketingAirline().getFlightNumber())));
            // The updated times are shown, so a schedule change is reflected in the rows.
            setText(row, R.id.departureTime, LabelStrings.formatter.getShortTime(segment.getUpdatedDeparture()));
            setText(row, R.id.arrivalTime, LabelStrings.formatter.getShortTime(segment.getUpdatedArrival()));
            setText(row, R.id.departureDate, LabelStrings.formatter.dateShortLabel(segment.getUpdatedDeparture().toLocalDate()));
            setText(row, R.id.arrivalDate, LabelStrings.formatter.dateShortLabel(segment.getUpdatedArrival().toLocalDate()));
            segmentHolder.addView(row);
        }
    }

    private static void setText(View row, int viewId, String text) {
        ((TextView) row.findViewById(viewId)).setText(text);
    }
}
