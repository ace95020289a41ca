/*
 * Gson deserializers for ShortAirport. The outer class wraps one airport object, and the nested
 * class turns a JSON array of airports into a map keyed by IATA code.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import androidx.annotation.Nullable;

import com.google.common.base.Function;
import com.google.common.collect.Maps;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.eldevan.mountainview.models.forecast.ShortAirport;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Deserializes a full airport JSON object into a lightweight airport model
 */
public class ShortAirportDeser implements JsonDeserializer<ShortAirport> {
    @Nullable
    @Override
    public ShortAirport deserialize(@Nullable final JsonElement json, @Nullable final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // The ShortAirport constructor reads the fields. getAsJsonObject throws
        // IllegalStateException for non-object input.
        return new ShortAirport(json.getAsJsonObject());
    }

    /**
     * Deserializes a full list of full airport JSON objects into a map of lightweight airport models
     */
    public static class ShortAirportMapDeser implements JsonDeserializer<Map<String, ShortAirport>> {
        @Nullable
        @Override
        public Map<String, ShortAirport> deserialize(@Nullable final JsonElement json, @Nullable final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
            // An anonymous TypeToken subclass keeps the List<ShortAirport> element type, which a
            // plain class literal would lose to erasure.
            Type type = new TypeToken<List<ShortAirport>>() {
            }.getType();
            // Each element is decoded by whatever Gson has for ShortAirport. Guava's uniqueIndex
            // keeps list order, throws IllegalArgumentException if two airports share a code, and
            // throws NullPointerException on a null code.
            return Maps.uniqueIndex(context.<List<ShortAirport>>deserialize(json, type), new Function<ShortAirport, String>() {
                @Override
                public String apply(final ShortAirport input) {
                    return input.getIataCode();
                }
            });
        }
    }
}
