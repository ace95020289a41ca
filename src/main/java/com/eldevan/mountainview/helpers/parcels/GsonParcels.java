/*
 * Registers Parceler converters for Gson's JsonElement and JsonObject so that fields of those
 * types can go into an Android Parcel and come back out. Each converter writes the tree as one
 * JSON string and parses that string on read, so the write and read halves must stay symmetric.
 */
package com.eldevan.mountainview.helpers.parcels;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.parceler.Parcel;
import org.parceler.ParcelClass;
import org.parceler.ParcelClasses;
import org.parceler.converter.NullableParcelConverter;

@ParcelClasses({
        @ParcelClass(
                value = JsonElement.class,
                annotation = @Parcel(
                        converter = GsonParcels.JsonElementConverter.class
                )
        ),
        @ParcelClass(
                value = JsonObject.class,
                annotation = @Parcel(
                        converter = GsonParcels.JsonObjectConverter.class
                )
        )
})
public class GsonParcels {

    public static class JsonElementConverter extends NullableParcelConverter<JsonElement> {

        /**
         * One Gson instance per converter, reused for every write and read.
         */
        private final Gson gson = new Gson();

        @Override
        public void nullSafeToParcel(JsonElement input, android.os.Parcel parcel) {
            parcel.writeString(gson.toJson(input));
        }

        @Override
        public JsonElement nullSafeFromParcel(android.os.Parcel parcel) {
            // Parses the string written by nullSafeToParcel; for example an object holding a:1
            // comes back as a JsonObject tree with that one member.
            return gson.fromJson(parcel.readString(), JsonElement.class);
        }
    }

    public static class JsonObjectConverter extends NullableParcelConverter<JsonObject> {

        private final Gson gson = new Gson();

        @Override
        public void nullSafeToParcel(JsonObject input, android.os.Parcel parcel) {
            parcel.writeString(gson.toJson(input));
        }

        @Override
        public JsonObject nullSafeFromParcel(android.os.Parcel parcel) {
            // Reading as JsonObject.class relies on the stored string being a JSON object, which
            // holds because nullSafeToParcel only receives JsonObject values.
            return gson.fromJson(parcel.readString(), JsonObject.class);
        }
    }
}
