/*
 * Concrete Passengers value holding a single Contact, with a Gson TypeAdapter that maps it to and
 * from an object with one "contact" key. The Contact itself is handled by whatever adapter
 * gson.getAdapter returns for Passengers.Contact, so any nesting is dealt with there.
 * setDefaultContact chooses what read uses when the key is absent, and null is returned when the
 * input is JSON null.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Passengers extends $AutoValue_Passengers {
    AutoValue_Passengers(com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.Contact contact) {
        super(contact);
    }
    public static final class GsonTypeAdapter extends TypeAdapter<com.eldevan.mountainview.models.v2.booking.itinerary.Passengers> {
        private final TypeAdapter<com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.Contact> contactAdapter;
        /**
         * Null unless setDefaultContact is called, so the input {} reads as a Passengers whose
         * contact is null.
         */
        private com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.Contact defaultContact = null;
        public GsonTypeAdapter(Gson gson) {
            this.contactAdapter = gson.getAdapter(com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.Contact.class);
        }
        public GsonTypeAdapter setDefaultContact(com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.Contact defaultContact) {
            this.defaultContact = defaultContact;
            return this;
        }
        @Override
        public void write(JsonWriter jsonWriter, com.eldevan.mountainview.models.v2.booking.itinerary.Passengers object) throws IOException {
            // A null Passengers is written as JSON null, not as an object with a null contact.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("contact");
            contactAdapter.write(jsonWriter, object.contact());
            jsonWriter.endObject();
        }
        @Override
        public com.eldevan.mountainview.models.v2.booking.itinerary.Passengers read(JsonReader jsonReader) throws IOException {
            // JSON null in gives null out, without calling the constructor.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Starts from the default, so the value stays as it is when no "contact" key appears.
            com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.Contact contactValue = this.defaultContact;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name) {
                    case "contact":
                        contactValue = this.contactAdapter.read(jsonReader);
                        break;
                    default:
                        // Any other key is skipped with its value, so {"contact":{},"x":1} still
                        // parses.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // If "contact" appears more than once, the last value read is the one kept.
            return new AutoValue_Passengers(contactValue);
        }
    }
}
