/*
 * Keeps a whole Gson JsonObject of tracking data as is, so Gson can load it and Parceler can carry
 * it through Android parcels; Serializer wraps the parsed element without mapping its fields, and
 * the parcel reader rebuilds instances through create.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel
public class TrackingProperties {

    // ==== To parcel the gson de-serialized object =====
    @ParcelFactory
    public static TrackingProperties create(JsonObject trackingProperties) {
        return new TrackingProperties(trackingProperties);
    }

    public JsonObject trackingProperties;

    public TrackingProperties(JsonObject trackingProperties) {
        this.trackingProperties = trackingProperties;
    }

    // ======== Gson deserializer wrapping the raw JSON object ======
    public static class Serializer implements JsonDeserializer<TrackingProperties> {

        @Override
        public TrackingProperties deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
            // getAsJsonObject throws IllegalStateException when the element is an array or a
            // primitive rather than a JSON object.
            return new TrackingProperties(element.getAsJsonObject());
        }
    }
}
