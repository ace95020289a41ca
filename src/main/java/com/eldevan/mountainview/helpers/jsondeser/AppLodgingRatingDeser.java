/*
 * Gson adapter for lodging ratings that reads either form described below and always writes a bare
 * number. So {"value": 4.5} read and written back comes out as 4.5.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingRating;

import java.lang.reflect.Type;

/**
 * A lodging rating travels as a bare number, e.g. "score": 4.5. An object holding the number under
 * "value" is read too.
 */
public class AppLodgingRatingDeser implements JsonDeserializer<AppLodgingRating>, JsonSerializer<AppLodgingRating> {

    @Override
    public AppLodgingRating deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // Any primitive goes through getAsDouble, so a numeric string such as "4.5" also gives
        // 4.5. A non-numeric string throws NumberFormatException, not the JsonParseException
        // below.
        if (json instanceof JsonPrimitive) {
            return new AppLodgingRating(json.getAsDouble());
        }
        // An object without "value" and any array reach the throw below. The message includes the
        // element text.
        if (json instanceof JsonObject && ((JsonObject) json).has("value")) {
            return new AppLodgingRating(((JsonObject) json).get("value").getAsDouble());
        }
        throw new JsonParseException("Invalid lodging rating " + json);
    }

    @Override
    public JsonElement serialize(final AppLodgingRating src, final Type typeOfSrc, final JsonSerializationContext context) {
        // Only the number is written, never the object form.
        return new JsonPrimitive(src.getValue());
    }
}
