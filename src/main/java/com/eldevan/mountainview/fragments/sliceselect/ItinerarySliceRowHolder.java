/*
 * Hands the slice's first segment to the parent constructor and overrides only the values that
 * span the whole slice. getDestinationEntityName needs no override, because the parent resolves
 * the name from getDestinationCode.
 */
package com.eldevan.mountainview.fragments.sliceselect;

import android.content.Context;

import com.google.common.base.Joiner;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.booking.pricequote.api.ItineraryAirData;
import com.eldevan.mountainview.models.ItinerarySegment;
import com.eldevan.mountainview.models.ItinerarySlice;
import com.eldevan.mountainview.utils.LabelStrings;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies a whole price-quote slice to the base holder's view binding: carrier and departure from
 * the first segment, arrival from the last, duration and stops from the slice.
 */
public class ItinerarySliceRowHolder extends ItinerarySegmentRowHolder {
    private final ItinerarySlice slice;
    private final ItinerarySegment lastSegment;

    public ItinerarySliceRowHolder(ItinerarySlice slice, ItineraryAirData meta, Context ctx) {
        // Both the first-segment and last-segment lookups need at least one segment; an empty
        // segment list throws IndexOutOfBoundsException here.
        super(slice.getSegments().get(0), meta, ctx);
        this.slice = slice;
        this.lastSegment = slice.getSegments().get(slice.getSegments().size() - 1);
    }

    @Override public String getDestinationCode() {
        return slice.getDestination();
    }

    /**
     * Lists every segment's carrier code plus number, joined by the list_separator string, e.g.
     * AB12 and CD34 give AB12, then the separator, then CD34.
     */
    @Override public String qualifiedFlightNumber() {
        List<String> numbers = new ArrayList<>();
        for (ItinerarySegment s : slice.getSegments()) {
            numbers.add(s.getCarrierCode().concat(s.getFlightNumber()));
        }
        return Joiner.on(getContext().getString(R.string.list_separator)).join(numbers);
    }

    @Override public String durationString() {
        return LabelStrings.durationToHrMin(slice.getDuration());
    }

    /**
     * The arrival plus-days count is the last segment's, while the arrival time and date come from
     * the slice's own arrival time.
     */
    @Override public int arrivalPlusDays() {
        return lastSegment.arrivalPlusDays();
    }

    @Override public String arrivalTimeString() {
        return LabelStrings.localDateTimeToTimeString(slice.getArrivalTime().toLocalDateTime());
    }

    @Override public String arrivalDateString() {
        return LabelStrings.dateShortLabel(slice.getArrivalTime().toLocalDate());
    }

    /**
     * Every stop count above one shares the two-stops line, e.g. 3 stops also shows
     * trip_line_twostops.
     */
    @Override public int getStopsIconResId() {
        switch (slice.getNumStops()) {
            case 0:
                return R.drawable.trip_line_nonstop;
            case 1:
                return R.drawable.trip_line_onestop;
            default:
                return R.drawable.trip_line_twostops;
        }
    }
}
