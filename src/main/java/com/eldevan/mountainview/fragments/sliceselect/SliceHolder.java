/*
 * Adapts one flight slice into the strings and drawable resource ids a slice row displays. Airport
 * and carrier names come from the AirData metadata, and times and dates are formatted by
 * LabelStrings. Counts, separators and suffixes come from string resources of the held Context, so
 * every text method needs a live Context. The price is returned exactly as passed in. Arrival text
 * is built in layers: the day offset is formatted first and then appended to the arrival time.
 */
package com.eldevan.mountainview.fragments.sliceselect;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.Segment;
import com.eldevan.mountainview.models.v2.prediction.AirData;
import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.utils.AirlineImages;
import com.eldevan.mountainview.utils.LabelStrings;

import java.util.List;

public class SliceHolder {

    Solutions.Slice slice;
    String priceString;
    AirData meta;
    Context ctx;

    public SliceHolder(Solutions.Slice slice, String priceString, AirData meta, Context ctx) {
        this.slice = slice;
        this.priceString = priceString;
        this.meta = meta;
        this.ctx = ctx;
    }

    protected Context getContext() {
        return ctx;
    }

    public String getOriginCode() {
        return slice.getOrigin();
    }

    public String getDestinationCode() {
        return slice.getDestination();
    }

    // ================================================
    // Static Info
    // ================================================

    public String carrierName() {
        return meta.carrierNameOrCode(slice.primaryCarrier());
    }

    public int airlineIconResId() {
        return AirlineImages.getResCode(slice.primaryCarrier());
    }

    /**
     * Maps each segment to its carrier code followed directly by its flight number, with no space,
     * so carrier UA and number 123 give UA123; Lists.transform returns a lazy view, so the mapping
     * reruns on each read.
     */
    private List<String> segmentFlightNumbers(Solutions.Slice slice) {
        return Lists.transform(slice.getSegments(), new Function<Segment, String>() {
            @Nullable
            @Override
            public String apply(Segment input) {
                return input.getCarrierCode().concat(input.getFlightNumber());
            }
        });
    }

    public String qualifiedFlightNumber() {
        // Joins the per-segment numbers in segment order with the list_separator resource, so a
        // two-segment slice yields UA123, the separator, then UA456, while a single segment yields
        // just its own number.
        return Joiner.on(ctx.getString(R.string.list_separator)).join(segmentFlightNumbers(slice));
    }

    // ================================================
    // Dynamic Info
    // ================================================

    public String durationString() {
        return slice.duration();
    }

    public int plusDays() {
        return slice.plusDays();
    }

    public String departureTimeString() {
        return LabelStrings.localDateTimeToTimeString(slice.departureTime());
    }

    public String arrivalTimeString() {
        return LabelStrings.localDateTimeToTimeString(slice.arrivalTime());
    }

    public String departureDateString() {
        return LabelStrings.dateShortLabel(slice.departureTime().toLocalDate());
    }

    public String arrivalDateString() {
        return LabelStrings.dateShortLabel(slice.arrivalTime().toLocalDate());
    }

    public int getStopsIconResId() {
        int iconResId;
        // Zero stops and one stop each have their own drawable; any other count falls to the
        // two-stop drawable.
        switch (slice.getNumStops()) {
            case 0:
                iconResId = R.drawable.trip_line_nonstop;
                break;
            case 1:
                iconResId = R.drawable.trip_line_onestop;
                break;
            default:
                iconResId = R.drawable.trip_line_twostops;
                break;
        }
        return iconResId;
    }

    public String getOriginEntityName() {
        return meta.airportLabelOrCode(slice.getOrigin());
    }

    public String getDestinationEntityName() {
        return meta.airportLabelOrCode(slice.getDestination());
    }

    public String priceString() {
        return priceString;
    }

    public String stopsString() {
        // Zero uses the dedicated nonstop string instead of a plural; otherwise the count both
        // picks the plural form and fills its format argument, so 2 selects the form for two and
        // shows 2.
        return slice.getNumStops() == 0 ?
                getContext().getString(R.string.nonstop)
                : getContext().getResources().getQuantityString(R.plurals.stop, slice.getNumStops(), slice.getNumStops());
    }

    public String arrivalTimeWithOffsetString() {

        String offsetString = arrivalDaysOffsetString();
        String timeString = arrivalTimeString();
        // Null means there is no day offset, and the time is returned with no bracketed suffix.
        if (offsetString != null) {
            timeString += getContext().getString(R.string.parenthetical, offsetString);
        }

        return timeString;
    }

    public String arrivalDaysOffsetString() {

        // Returns null for a zero offset. A nonzero count is first formatted through
        // days_short_formatable, and only positive counts are then wrapped in plus_n, so 1 gets
        // the plus wrapper while -1 is returned as formatted.
        int daysAfterDeparture = plusDays();

        if (daysAfterDeparture == 0) {
            return null;

        } else {
            String intString = getContext().getString(R.string.days_short_formatable, daysAfterDeparture);
            if (daysAfterDeparture > 0) {
                return getContext().getString(R.string.plus_n, intString);
            }
            else {
                return intString;
            }
        }
    }
}
