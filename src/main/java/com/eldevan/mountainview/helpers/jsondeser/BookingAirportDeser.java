/*
 * Gson deserializer that passes the whole airport JSON object to the ShortAirport constructor
 * without using the context.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.eldevan.mountainview.models.forecast.ShortAirport;

import java.lang.reflect.Type;

/**
 * Deserializes a full airport JSON object into a lightweight airport model
 */
public class BookingAirportDeser implements JsonDeserializer<ShortAirport> {
    @Override
    public ShortAirport deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the element is an array, a primitive
        // or JSON null.
        return new ShortAirport(json.getAsJsonObject());
    }
}
