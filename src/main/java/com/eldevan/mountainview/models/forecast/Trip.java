package com.eldevan.mountainview.models.forecast;

import com.eldevan.air.api.solutions.FlightOption;
import com.eldevan.mountainview.adapters.sliceselect.PickableSlice;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.Trackable;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Trip implements Trackable {

    FlightOption.TripOption tripOption;
    PickableSlice outboundSlice;
    Option<FlightOption.SliceOption> outboundSliceOption;
    Option<PickableSlice> returnSlice;

    @ParcelConstructor
    public Trip(FlightOption.TripOption tripOption, PickableSlice outboundSlice, Option<FlightOption.SliceOption> outboundSliceOption, Option<PickableSlice> returnSlice) {
        this.tripOption = tripOption;
        this.outboundSlice = outboundSlice;
        this.outboundSliceOption = outboundSliceOption;
        this.returnSlice = returnSlice;
    }

    public FlightOption.TripOption getTripOption() {
        return tripOption;
    }

    /**
     * Adds tracking properties in this order: trip, outbound slice option, outbound slice, return
     * slice, travel dates. Empty options add nothing.
     */
    @Override
    public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper props) {
        props.putAll(tripOption.getTrackingProperties());
        outboundSliceOption
            .map(FlightOption.SliceOption::getTrackingProperties)
                .foreach(props::putAll);
        props.putAll(outboundSlice.slice().getTrackingProperties());
        returnSlice
            .map(slice -> slice.slice().getTrackingProperties())
                .foreach(props::putAll);
        getTravelDates().trackingArgs(props);
        return props;
    }

    /**
     * Both dates are the departure day of each slice. With no return slice the return date is an
     * empty Option.
     */
    private TravelDates getTravelDates() {
        return TravelDates.fromLocalDates(
                outboundSlice.slice().getDepartureTime().toLocalDate(),
                returnSlice.map(slice -> slice.slice().getDepartureTime().toLocalDate()));
    }
}
