/*
 * Reads and writes Gender as a one-letter JSON code, M or F. Anything unrecognised reads as NONE,
 * and NONE writes as null.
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
import com.eldevan.mountainview.booking.passengers.api.Gender;

import java.lang.reflect.Type;
import java.util.Locale;

public class PersonGenderDeser implements JsonDeserializer<Gender>, JsonSerializer<Gender> {

    @Nullable
    @Override
    public Gender deserialize(@Nullable final JsonElement json,
                              @Nullable final Type typeOfT,
                              @NonNull final JsonDeserializationContext context) throws JsonParseException {
        // A null element reads as NONE without touching the string.
        if (json == null)
            return Gender.NONE;
        try {
            final String value = json.getAsString();
            // Checked before charAt(0), which would throw on an empty string.
            if (value.isEmpty())
                return Gender.NONE;
            // Only the first letter decides, after Locale.US uppercasing: female gives FEMALE, m
            // gives MALE, and unknown gives NONE.
            switch (value.toUpperCase(Locale.US).charAt(0)) {
                case 'M':
                    return Gender.MALE;
                case 'F':
                    return Gender.FEMALE;
                default:
                    return Gender.NONE;
            }
        }
        catch (IllegalStateException e) {
            throw new IllegalStateException("Unrecognized gender requested encountered");
        }
    }

    @Nullable
    @Override
    public JsonElement serialize(@Nullable final Gender src,
                                 @Nullable final Type typeOfSrc,
                                 @NonNull final JsonSerializationContext context) {
        // NONE and a null value both produce null, so no gender code is written.
        if (src != null) {
            switch (src) {
                case MALE:
                    return new JsonPrimitive("M");
                case FEMALE:
                    return new JsonPrimitive("F");
                default:
                    break;
            }
        }
        return null;
    }
}
