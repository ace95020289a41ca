/*
 * Converts PassengerType to and from its JSON code. Reading uppercases the string and hands it to
 * PassengerType.parse, and writing maps each of four constants to a fixed code.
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
import com.eldevan.mountainview.booking.passengers.api.PassengerType;

import java.lang.reflect.Type;
import java.util.Locale;

public class PassengerTypeDeser implements JsonDeserializer<PassengerType>, JsonSerializer<PassengerType> {

    @Nullable
    @Override
    public PassengerType deserialize(@Nullable final JsonElement json,
                                     @Nullable final Type typeOfT,
                                     @NonNull final JsonDeserializationContext context) throws JsonParseException {
        try {
            // Uppercasing with Locale.US makes input case-insensitive regardless of the device
            // locale, so adt is passed on as ADT.
            return PassengerType.parse(json.getAsString().toUpperCase(Locale.US));
        }
        catch (IllegalStateException e) {
            throw new IllegalStateException("Unrecognized passenger type encountered in deserialization");
        }
    }

    @Nullable
    @Override
    public JsonElement serialize(@Nullable final PassengerType src,
                                 @Nullable final Type typeOfSrc,
                                 @NonNull final JsonSerializationContext context) {
        // A null value yields a null element instead of throwing.
        if (src == null)
            return null;
        switch (src) {
            case Adult:
                return new JsonPrimitive("ADT");
            case InfantLap:
                return new JsonPrimitive("INF");
            case InfantSeat:
                return new JsonPrimitive("INS");
            case Child:
                return new JsonPrimitive("C");
            // Any constant other than the four above ends here and throws.
            default:
                throw new IllegalStateException("Invalid passenger type encountered: \"" + src.name() + "\"");
        }
    }
}
