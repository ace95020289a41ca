/*
 * Adapts one ItinerarySegment and the ItineraryAirData lookup tables to the getters of
 * AbstractSegmentHolder. Codes, flight numbers, durations and times are read from the segment and
 * formatted through LabelStrings. Names come from lookups in meta. ItinerarySliceRowHolder extends
 * this class: it passes in its first segment and overrides the slice-wide getters.
 */
package com.eldevan.mountainview.fragments.sliceselect;

import android.content.Context;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.booking.pricequote.api.Carrier;
import com.eldevan.mountainview.booking.pricequote.api.ItineraryAirData;
import com.eldevan.mountainview.models.ItinerarySegment;
import com.eldevan.mountainview.models.forecast.ShortAirport;
import com.eldevan.mountainview.utils.AirlineImages;
import com.eldevan.mountainview.utils.LabelStrings;

/**
 * Supplies one price-quote segment to the base holder's view binding. Airport and carrier names
 * come from meta and fall back to the raw code.
 */
public class ItinerarySegmentRowHolder extends AbstractSegmentHolder {
    /**
     * Protected so the slice subclass can read the first segment and the lookup tables it passed
     * to this constructor.
     */
    protected final ItinerarySegment segment;
    protected final ItineraryAirData meta;
    private final Context ctx;

    public ItinerarySegmentRowHolder(ItinerarySegment segment, ItineraryAirData meta, Context ctx) {
        this.segment = segment;
        this.meta = meta;
        this.ctx = ctx;
    }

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
        Carrier carrier = meta.getCarrier(segment.getCarrierCode());
        return carrier != null ? carrier.name() : segment.getCarrierCode();
    }

    /**
     * The icon is resolved from the carrier code through AirlineImages and does not depend on
     * meta.
     */
    @Override public int airlineIconResId() {
        return AirlineImages.getResCode(ctx, segment.getCarrierCode());
    }

    /**
     * Carrier code and flight number are joined with nothing between them, e.g. code AB and number
     * 123 give AB123.
     */
    @Override public String qualifiedFlightNumber() {
        return segment.getCarrierCode().concat(segment.getFlightNumber());
    }

    @Override public String segmentsCabinClassName() {
        return null;
    }

    /**
     * The segment's duration goes to minutesToHrMin as minutes; the slice subclass instead uses
     * durationToHrMin on the slice's own duration.
     */
    @Override public String durationString() {
        return LabelStrings.minutesToHrMin(segment.getDuration());
    }

    @Override public int departurePlusDays() {
        return segment.departurePlusDays();
    }

    @Override public int arrivalPlusDays() {
        return segment.arrivalPlusDays();
    }

    /**
     * toLocalDateTime drops the offset, so the shown time is the wall-clock time the value
     * carries, not converted to the device's zone.
     */
    @Override public String departureTimeString() {
        return LabelStrings.localDateTimeToTimeString(segment.getSegmentDepartureDateTime().toLocalDateTime());
    }

    @Override public String arrivalTimeString() {
        return LabelStrings.localDateTimeToTimeString(segment.getSegmentArrivalDateTime().toLocalDateTime());
    }

    @Override public String departureDateString() {
        return LabelStrings.dateShortLabel(segment.getSegmentDepartureDateTime().toLocalDate());
    }

    @Override public String arrivalDateString() {
        return LabelStrings.dateShortLabel(segment.getSegmentArrivalDateTime().toLocalDate());
    }

    /**
     * Names are resolved from the code getters, so when a subclass overrides getDestinationCode,
     * the destination name follows it.
     */
    @Override public String getOriginEntityName() {
        return airportName(getOriginCode());
    }

    @Override public String getDestinationEntityName() {
        return airportName(getDestinationCode());
    }

    /**
     * The airport's name if meta knows the code, otherwise the code itself.
     */
    protected String airportName(String airportCode) {
        ShortAirport airport = meta.getAirport(airportCode);
        return airport != null ? airport.getName() : airportCode;
    }

    /**
     * This holder returns the nonstop line for every segment; the slice subclass picks the line
     * from its stop count.
     */
    @Override public int getStopsIconResId() {
        return R.drawable.trip_line_nonstop;
    }
}
