/*
 * Converts Assistance to and from JSON. Reading uppercases the string and looks it up through
 * PersonHelpers.assistanceForShortCode, and writing emits the value's toString form.
 */
package com.eldevan.mountainview.helpers.jsondeser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.eldevan.mountainview.booking.passengers.api.Assistance;
import com.eldevan.mountainview.booking.passengers.api.PersonHelpers;

import java.lang.reflect.Type;
import java.util.Locale;

public class PersonAssistanceDeser implements JsonDeserializer<Assistance>, JsonSerializer<Assistance> {

    @Nullable
    @Override
    public Assistance deserialize(@NonNull final JsonElement json, @NonNull final Type typeOfT, @NonNull final JsonDeserializationContext context) throws JsonParseException {
        try {
            // Locale.US keeps the uppercase mapping independent of the device locale. An
            // IllegalStateException from getAsString or the lookup becomes one with a fixed
            // message.
            return PersonHelpers.assistanceForShortCode(json.getAsString().toUpperCase(Locale.US));
        }
        catch (IllegalStateException e) {
            throw new IllegalStateException("Unrecognized assistance requested encountered");
        }
    }

    @Nullable
    @Override
    public JsonElement serialize(@Nullable final Assistance src,
                                 @Nullable final Type typeOfSrc,
                                 @NonNull final JsonSerializationContext context) {
        // A null value, or one whose toString is empty or only whitespace such as three spaces,
        // produces null instead of a JSON string. Other strings are written untrimmed.
        if (src != null) {
            String asString = src.toString();
            if (!asString.trim().isEmpty()) {
                return new JsonPrimitive(asString);
            }
        }
        return null;
    }
}
