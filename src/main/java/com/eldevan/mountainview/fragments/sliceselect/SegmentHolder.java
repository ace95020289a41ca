/*
 * Adapts one Segment plus the AirData lookups into the text and resource values that
 * AbstractSegmentHolder draws for a flight segment. Most getters read the segment directly.
 * Airport names go through AirData with the raw code as fallback. Times and dates are formatted by
 * LabelStrings. mutateView runs the base setup and then applies the airline-info visibility flag.
 */
package com.eldevan.mountainview.fragments.sliceselect;

import android.content.Context;
import android.view.View;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.Segment;
import com.eldevan.api.data.Region;
import com.eldevan.mountainview.models.v2.prediction.AirData;
import com.eldevan.mountainview.utils.AirlineImages;
import com.eldevan.mountainview.utils.LabelStrings;

public class SegmentHolder extends AbstractSegmentHolder {
    private Segment segment;
    private AirData meta;
    private Context ctx;
    private boolean hideAirlineInfo;

    public SegmentHolder(Segment segment, AirData meta, Context ctx, boolean hideAirlineInfo) {
        this.segment = segment;
        this.meta = meta;
        this.ctx = ctx;
        this.hideAirlineInfo = hideAirlineInfo;
    }

    /**
     * The base class uses this context, the same one used here for airline image lookup.
     */
    @Override protected Context getContext() {
        return ctx;
    }

    @Override public String getOriginCode() {
        return segment.getOrigin();
    }

    @Override public String getDestinationCode() {
        return segment.getDestination();
    }

    @Override public String carrierName() {
        return meta.carrierNameOrCode(segment.getCarrierCode());
    }

    @Override public int airlineIconResId() {
        return AirlineImages.getResCode(ctx, segment.getCarrierCode());
    }

    @Override public String qualifiedFlightNumber() {
        // Carrier code and number are joined with no separator, e.g. "AB" and "123" give "AB123".
        // String.concat throws NullPointerException if the flight number is null.
        return segment.getCarrierCode().concat(segment.getFlightNumber());
    }

    /**
     * The old segment carries no cabin class, so the flight label keeps its two parts.
     */
    @Override public String segmentsCabinClassName() {
        return null;
    }

    @Override public String durationString() {
        return segment.getDuration();
    }

    @Override public int departurePlusDays() {
        return segment.departurePlusDays();
    }

    @Override public int arrivalPlusDays() {
        return segment.arrivalPlusDays();
    }

    @Override
    public String departureTimeString() {
        // Only the time of day is shown; a day rollover comes from departurePlusDays and
        // arrivalPlusDays instead.
        return LabelStrings.localDateTimeToTimeString(segment.getDepartureTime());
    }

    @Override
    public String arrivalTimeString() {
        return LabelStrings.localDateTimeToTimeString(segment.getArrivalTime());
    }

    @Override
    public String departureDateString() {
        // Only the date part of the departure date-time is formatted.
        return LabelStrings.dateShortLabel(segment.getDepartureTime().toLocalDate());
    }

    @Override
    public String arrivalDateString() {
        return LabelStrings.dateShortLabel(segment.getArrivalTime().toLocalDate());
    }

    @Override public String getOriginEntityName() {
        return getAirportName(segment.getOrigin());
    }

    @Override public String getDestinationEntityName() {
        return getAirportName(segment.getDestination());
    }

    @Override
    public void mutateView(final View segmentView) {
        super.mutateView(segmentView);
        // Both branches set visibility explicitly, so the result never depends on the layout's
        // initial state.
        if (hideAirlineInfo) {
            segmentView.findViewById(R.id.airlineInformation).setVisibility(View.GONE);
        } else {
            segmentView.findViewById(R.id.airlineInformation).setVisibility(View.VISIBLE);
        }
    }

    private String getAirportName(String airportCode) {
        // Uses the Region name when AirData knows the code, otherwise returns the code itself,
        // e.g. an unknown code is shown as the code.
        return meta.getAirport(airportCode).map(Region::getName).getOrElse(airportCode);
    }

    @Override
    public int getStopsIconResId() {
        // Every segment gets the nonstop line, whatever its data.
        return R.drawable.trip_line_nonstop;
    }
}
