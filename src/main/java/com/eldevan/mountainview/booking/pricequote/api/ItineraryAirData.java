/*
 * Holds lookup maps from string keys to airports and to carriers, parceled through its annotated
 * constructor. The getters return the stored maps themselves, and getAirport and getCarrier look
 * up a single entry with Map.get.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.eldevan.mountainview.models.forecast.ShortAirport;

import java.util.Map;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@Deprecated
public class ItineraryAirData {
    /**
     * Fields are package-private so the parcel wrapper in this package reads them directly.
     */
    Map<String,ShortAirport> airports ;
    Map<String,Carrier> carriers ;

    @ParcelConstructor
    public ItineraryAirData(Map<String, ShortAirport> airports, Map<String, Carrier> carriers) {
        this.airports = airports;
        this.carriers = carriers;
    }

    public Map<String, ShortAirport> getAirports() {
        return airports;
    }

    public Map<String, Carrier> getCarriers() {
        return carriers;
    }

    public ShortAirport getAirport(String airportCode) {
        return airports.get(airportCode);
    }

    public Carrier getCarrier(String carrierCode) {
        return carriers.get(carrierCode);
    }

}
