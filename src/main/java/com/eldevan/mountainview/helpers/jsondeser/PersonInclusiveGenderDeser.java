/*
 * Reads and writes InclusiveGender as a one-letter JSON code, with X standing for UNSPECIFIED
 * alongside M and F. Any other input reads as NONE and NONE writes as null, so the three lettered
 * values survive a write followed by a read.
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
import com.eldevan.mountainview.booking.passengers.api.InclusiveGender;

import java.lang.reflect.Type;
import java.util.Locale;

public class PersonInclusiveGenderDeser implements JsonDeserializer<InclusiveGender>, JsonSerializer<InclusiveGender> {

    @Nullable
    @Override
    public InclusiveGender deserialize(final @Nullable JsonElement json,
                                       final @Nullable Type typeOfT,
                                       final @NonNull JsonDeserializationContext context) throws JsonParseException {
        // A null element short-circuits to NONE before any string access.
        if (json == null)
            return InclusiveGender.NONE;
        try {
            final String value = json.getAsString();
            // Guards charAt(0), which throws on an empty string.
            if (value.isEmpty())
                return InclusiveGender.NONE;
            // The uppercased first character alone decides, so x and Xyz both give UNSPECIFIED,
            // while Q gives NONE.
            switch (value.toUpperCase(Locale.US).charAt(0)) {
                case 'M':
                    return InclusiveGender.MALE;
                case 'F':
                    return InclusiveGender.FEMALE;
                case 'X':
                    return InclusiveGender.UNSPECIFIED;
                default:
                    return InclusiveGender.NONE;
            }
        }
        catch (IllegalStateException e) {
            throw new IllegalStateException("Unrecognized gender requested encountered");
        }
    }

    @Nullable
    @Override
    public JsonElement serialize(@Nullable final InclusiveGender src,
                                 @Nullable final Type typeOfSrc,
                                 @NonNull final JsonSerializationContext context) {
        if (src != null) {
            switch (src) {
                case MALE:
                    return new JsonPrimitive("M");
                case FEMALE:
                    return new JsonPrimitive("F");
                case UNSPECIFIED:
                    return new JsonPrimitive("X");
                // NONE falls through here to return null.
                default:
                    break;
            }
        }
        return null;
    }
}
