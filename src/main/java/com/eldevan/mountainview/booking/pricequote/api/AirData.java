/*
 * Holds two lookup tables, airports and carriers keyed by string code, that Parceler passes
 * through the annotated constructor.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.eldevan.mountainview.models.forecast.ShortAirport;

import java.util.Map;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class AirData {
    Map<String, ShortAirport> airports;
    Map<String, Carrier> carriers;

    /**
     * Parceler rebuilds instances through this constructor, passing the airports map first and the
     * carriers map second.
     */
    @ParcelConstructor
    public AirData(Map<String, ShortAirport> airports, Map<String, Carrier> carriers) {
        this.airports = airports;
        this.carriers = carriers;
    }

    public Map<String, ShortAirport> getAirports() {
        return airports;
    }

    public Map<String, Carrier> getCarriers() {
        return carriers;
    }

    /**
     * Returns null for an unknown code, and throws NullPointerException when the map is null,
     * which read can produce.
     */
    public ShortAirport getAirport(String airportCode) {
        return airports.get(airportCode);
    }

    public Carrier getCarrier(String carrierCode) {
        return carriers.get(carrierCode);
    }
}
