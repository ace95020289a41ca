/*
 * Turns a JSON object holding "airports" and "carriers" arrays into an ItineraryAirData with two
 * lookup maps, one keyed by airport IATA code and one by carrier code. The Gson context
 * deserializes each array into a typed list, and Guava's Maps.uniqueIndex indexes each list into a
 * map.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.common.collect.Maps;
import com.google.common.reflect.TypeToken;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.eldevan.mountainview.booking.pricequote.api.Carrier;
import com.eldevan.mountainview.booking.pricequote.api.ItineraryAirData;
import com.eldevan.mountainview.models.forecast.ShortAirport;

import java.lang.reflect.Type;
import java.util.List;

public class AirDataDeser implements JsonDeserializer<ItineraryAirData> {
    @Override
    public ItineraryAirData deserialize(final JsonElement json,
                                        final Type typeOfT,
                                        final JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();

        // The anonymous TypeToken subclass captures the generic element type, so Gson builds
        // ShortAirport objects rather than untyped maps.
        final List<ShortAirport> airports = context.deserialize(jsonObject.getAsJsonArray("airports"), new TypeToken<List<ShortAirport>>(){}.getType());
        final List<Carrier> carriers = context.deserialize(jsonObject.getAsJsonArray("carriers"), new TypeToken<List<Carrier>>(){}.getType());

        // uniqueIndex throws IllegalArgumentException if two airports share an IATA code or two
        // carriers share a code, and NullPointerException on a null code. The resulting maps keep
        // the order of the JSON arrays.
        return new ItineraryAirData(Maps.uniqueIndex(airports, from -> from.getIataCode()),
                Maps.uniqueIndex(carriers, from -> from.getCode()));
    }
}
