/*
 * Concrete Passengers.ContactInfo value holding an email address and a phone number as plain
 * strings, with a Gson TypeAdapter that maps them to the keys "emailAddress" and "phoneNumber".
 * write emits both keys in that order, and read accepts either order, skips other keys, and falls
 * back to the setDefault* values for keys that are missing. No format check is made on either
 * string; they pass through unchanged.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Passengers_ContactInfo extends $AutoValue_Passengers_ContactInfo {
    AutoValue_Passengers_ContactInfo(String emailAddress, String phoneNumber) {
        super(emailAddress, phoneNumber);
    }
    public static final class GsonTypeAdapter extends TypeAdapter<com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.ContactInfo> {
        /**
         * Both adapters come from gson.getAdapter(String.class), so any String handling registered
         * on that Gson applies to both fields.
         */
        private final TypeAdapter<String> emailAddressAdapter;
        private final TypeAdapter<String> phoneNumberAdapter;
        /**
         * Both defaults stay null unless a setter is called, so {"emailAddress":"e"} gives a null
         * phone number.
         */
        private String defaultEmailAddress = null;
        private String defaultPhoneNumber = null;
        public GsonTypeAdapter(Gson gson) {
            this.emailAddressAdapter = gson.getAdapter(String.class);
            this.phoneNumberAdapter = gson.getAdapter(String.class);
        }
        /**
         * Returns this adapter so both defaults can be set in one chained expression; each later
         * read uses them.
         */
        public GsonTypeAdapter setDefaultEmailAddress(String defaultEmailAddress) {
            this.defaultEmailAddress = defaultEmailAddress;
            return this;
        }
        public GsonTypeAdapter setDefaultPhoneNumber(String defaultPhoneNumber) {
            this.defaultPhoneNumber = defaultPhoneNumber;
            return this;
        }
        @Override
        public void write(JsonWriter jsonWriter, com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.ContactInfo object) throws IOException {
            // A null ContactInfo becomes JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Keys are written in a fixed order, emailAddress first, and a null string becomes
            // JSON null under its key.
            jsonWriter.name("emailAddress");
            emailAddressAdapter.write(jsonWriter, object.emailAddress());
            jsonWriter.name("phoneNumber");
            phoneNumberAdapter.write(jsonWriter, object.phoneNumber());
            jsonWriter.endObject();
        }
        @Override
        public com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.ContactInfo read(JsonReader jsonReader) throws IOException {
            // JSON null is consumed and returned as a null ContactInfo.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both locals start from the defaults, so a missing key keeps its fallback rather than
            // failing.
            String emailAddressValue = this.defaultEmailAddress;
            String phoneNumberValue = this.defaultPhoneNumber;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A repeated key overwrites the earlier value, so the last emailAddress or
                // phoneNumber in the input wins.
                switch (name) {
                    case "emailAddress":
                        emailAddressValue = this.emailAddressAdapter.read(jsonReader);
                        break;
                    case "phoneNumber":
                        phoneNumberValue = this.phoneNumberAdapter.read(jsonReader);
                        break;
                    default:
                        // Any other key, such as a nested object, is skipped whole so that reading
                        // stays aligned.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Arguments go in the constructor's order of email then phone; both are Strings, so a
            // swap would not be caught by type checks.
            return new AutoValue_Passengers_ContactInfo(emailAddressValue, phoneNumberValue);
        }
    }
}
