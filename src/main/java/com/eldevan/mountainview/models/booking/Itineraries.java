/*
 * Holds a list of Itinerary objects plus their shared air data, and offers lookup of an itinerary
 * by id and an emptiness check. The Parceler annotations let the parcel wrapper rebuild it through
 * the two-argument constructor.
 */
package com.eldevan.mountainview.models.booking;

import com.eldevan.mountainview.booking.pricequote.api.Itinerary;
import com.eldevan.mountainview.booking.pricequote.api.ItineraryAirData;
import com.eldevan.mountainview.utils.Option;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Itineraries {

    List<Itinerary> itineraries;
    ItineraryAirData itineraryAirData;

    @ParcelConstructor
    public Itineraries(List<Itinerary> itineraries, ItineraryAirData itineraryAirData) {
        this.itineraries = itineraries;
        this.itineraryAirData = itineraryAirData;
    }

    public List<Itinerary> getItineraries() {
        return itineraries;
    }

    public ArrayList<Itinerary> getItinerariesList() {
        // Returns a new ArrayList holding the same elements, so adding to or removing from it
        // leaves the held list unchanged.
        return new ArrayList<>(itineraries);
    }

    public Option<Itinerary> getItinerary(String itineraryId) {
        for (Itinerary itinerary : itineraries) {
            // This is a linear scan where the first itinerary whose id equals the argument wins.
            // If no id matches, the result is Option.none().
            if (itinerary.getId().equals(itineraryId)) {
                return Option.of(itinerary);
            }
        }

        return Option.none();
    }

    public boolean isEmpty() {
        // A null list counts as empty, the same as a list of size zero.
        return itineraries == null || itineraries.size() == 0;
    }
}
