/*
 * Wraps one Itinerary and fills a trip row view from it: airport codes and cities, trip type, a
 * date or date range, the status text in a status colour, and the return icon. bindData expects
 * the given view to contain every id it looks up. colorForStatus is public, so the status colour
 * can be looked up without binding a row.
 */
package com.eldevan.mountainview.adapters;

import android.view.View;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.booking.pricequote.api.Itinerary;
import com.eldevan.mountainview.models.forecast.ShortAirport;
import com.eldevan.mountainview.utils.LabelStrings;

import org.joda.time.DateTime;

public class ItineraryRow {

    private int labelTextId;
    private Itinerary itinerary;

    public ItineraryRow(Itinerary itinerary) {
        this.itinerary = itinerary;
    }

    /**
     * Returns a colour resource id, not a colour: Canceled and Modified map to red, and every
     * other status falls through to green.
     */
    public static int colorForStatus(Itinerary.Status status) {
        int color;

        switch (status) {
            case Canceled:
            case Modified:
                color = R.color.alert_red;
                break;
            default:
                color = R.color.alert_green;
                break;
        }

        return color;
    }


    /**
     * String overload: sets the given text as it is.
     */
    private static void setTextView(View convertView, int fieldId, String text) {
        ((TextView) convertView.findViewById(fieldId)).setText(text);
    }

    /**
     * int overload: the value is treated as a string resource id, as for the trip-type label.
     */
    private static void setTextView(View convertView, int fieldId, int text) {
        ((TextView) convertView.findViewById(fieldId)).setText(text);
    }

    void bindData(View convertView) {
        ShortAirport origin = itinerary.getOriginAirport();
        ShortAirport destination = itinerary.getDestinationAirport();

        setTextView(convertView, R.id.origin_airport, origin.getIataCode());
        setTextView(convertView, R.id.destination_airport, destination.getIataCode());
        setTextView(convertView, R.id.origin_city, origin.getCityName());
        setTextView(convertView, R.id.destination_city, destination.getCityName());
        // The trip type comes from isOneWay, while the return icon further down depends on the
        // inbound slice.
        setTextView(convertView, R.id.trip_type, itinerary.isOneWay() ? R.string.one_way : R.string.round_trip);

        DateTime departDate = itinerary.getOutboundDepartDate();
        Optional<DateTime> returnDate = itinerary.getReturnDate();
        // With a return date the label reads "depart - return" in long date format; a trip with no
        // return date, such as a one-way trip, shows only the departure label.
        setTextView(convertView, R.id.tripRow_upperLeft,
                returnDate.transform(retDate -> LabelStrings.dateLongLabel(departDate.toLocalDate()) + " - " + LabelStrings.dateLongLabel(retDate.toLocalDate()))
                        .or(LabelStrings.dateLongLabel(departDate.toLocalDate())));
        setTextView(convertView, R.id.tripRow_upperRight, itinerary.getStatus().toString());
        ((TextView) convertView.findViewById(R.id.tripRow_upperRight)).setTextColor(convertView.getContext().getResources().getColor(colorForStatus(itinerary.getStatus())));
        // The icon is shown only when the inbound slice is non-empty; GONE also removes it from
        // the layout.
        convertView.findViewById(R.id.trip_icon_retrurn).setVisibility(itinerary.getInboundSlice().isNotEmpty() ? View.VISIBLE : View.GONE);
    }

    public Itinerary getItinerary() {
        return itinerary;
    }
}
