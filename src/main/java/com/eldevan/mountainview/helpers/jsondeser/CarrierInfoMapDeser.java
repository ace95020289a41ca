/*
 * Turns a JSON array of carriers into a map from carrier code to carrier. Gson parses the elements
 * and Guava builds the index.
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
import com.eldevan.mountainview.booking.pricequote.api.Carrier;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class CarrierInfoMapDeser implements JsonDeserializer<Map<String, Carrier>>  {

    /**
     * Captures the generic List<Carrier> type, which a plain class literal cannot express, so the
     * context deserializes each element as a Carrier.
     */
    private static final TypeToken<List<Carrier>> LIST_CARRIER_TY = new TypeToken<List<Carrier>>() { };
    private static final Function<Carrier, String> CARRIER_CODE = new Function<Carrier, String>() {
        @Nullable
        @Override
        public String apply(Carrier input) {
            return input.getCode();
        }
    };

    @Override
    public Map<String, Carrier> deserialize(JsonElement json,
                                            Type typeOfT,
                                            JsonDeserializationContext context
    )
            throws JsonParseException {

        // uniqueIndex keeps the array order. It throws IllegalArgumentException if two carriers
        // share a code and NullPointerException if a code is null.
        return Maps.uniqueIndex((List<Carrier>) context.deserialize(json, LIST_CARRIER_TY.getType()), CARRIER_CODE);
    }
}
