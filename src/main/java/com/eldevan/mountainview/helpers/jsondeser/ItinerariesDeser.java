/*
 * Deserializes a response into Itineraries. It first runs AirDataDeser on the same JSON object to
 * build the airport and carrier lookups. It then wraps each element of the "itineraries" array in
 * an Itinerary, and every Itinerary shares that single ItineraryAirData instance.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.eldevan.mountainview.booking.pricequote.api.Itinerary;
import com.eldevan.mountainview.booking.pricequote.api.ItineraryAirData;
import com.eldevan.mountainview.models.booking.Itineraries;

import java.lang.reflect.Type;
import java.util.List;

public class ItinerariesDeser implements JsonDeserializer<Itineraries> {
    @Override
    public Itineraries deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();
        // AirDataDeser reads the whole object, so "airports" and "carriers" must sit at the same
        // level as "itineraries".
        final ItineraryAirData airData = new AirDataDeser().deserialize(json, typeOfT, context);

        // Lists.transform returns a lazy view: an Itinerary is constructed each time an element is
        // read, not once here, so repeated reads of one index yield new instances.
        final List<Itinerary> itineraries = Lists.transform(context.<List<JsonObject>>deserialize(
                jsonObject.getAsJsonArray("itineraries"), new TypeToken<List<JsonObject>>(){}.getType()),
                new Function<JsonObject, Itinerary>() {
                    @Override
                    public Itinerary apply(JsonObject input) {
                        return new Itinerary(input, airData);
                    }
                });

        // The same airData instance is held by Itineraries and captured in every Itinerary the
        // view builds.
        return new Itineraries(itineraries, airData);
    }
}
