/*
 * Maps Joda time zones to and from their ID strings in JSON, so serialize and deserialize
 * round-trip the same text.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTimeZone;

public class DateTimeZoneGson implements JsonDeserializer<DateTimeZone>, JsonSerializer<DateTimeZone> {

    @Override
    public DateTimeZone deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // forID throws IllegalArgumentException for an ID that Joda does not recognize.
        return DateTimeZone.forID(json.getAsString());
    }

    @Override
    public JsonElement serialize(DateTimeZone src, Type typeOfSrc, JsonSerializationContext context) {
        // Only the ID is written, and that is all forID needs to rebuild the zone.
        return new JsonPrimitive(src.getID());
    }
}
