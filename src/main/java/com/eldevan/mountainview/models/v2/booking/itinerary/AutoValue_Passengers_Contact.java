/*
 * Concrete Passengers.Contact value wrapping one Passengers.ContactInfo, with a Gson TypeAdapter
 * that reads and writes it as an object with a single "contact" key. The inner ContactInfo goes
 * through the adapter that gson.getAdapter supplies for that type. Because Passengers also uses a
 * "contact" key, a full passenger record repeats the key at two levels, as in
 * {"contact":{"contact":{...}}}.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Passengers_Contact extends $AutoValue_Passengers_Contact {
    AutoValue_Passengers_Contact(com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.ContactInfo contact) {
        super(contact);
    }
    public static final class GsonTypeAdapter extends TypeAdapter<com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.Contact> {
        private final TypeAdapter<com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.ContactInfo> contactAdapter;
        /**
         * Null unless setDefaultContact is called; read starts from this value before scanning
         * keys.
         */
        private com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.ContactInfo defaultContact = null;
        public GsonTypeAdapter(Gson gson) {
            this.contactAdapter = gson.getAdapter(com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.ContactInfo.class);
        }
        public GsonTypeAdapter setDefaultContact(com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.ContactInfo defaultContact) {
            this.defaultContact = defaultContact;
            return this;
        }
        @Override
        public void write(JsonWriter jsonWriter, com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.Contact object) throws IOException {
            // A null Contact is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The ContactInfo's own adapter writes its fields, so a null ContactInfo is written as
            // JSON null under "contact".
            jsonWriter.name("contact");
            contactAdapter.write(jsonWriter, object.contact());
            jsonWriter.endObject();
        }
        @Override
        public com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.Contact read(JsonReader jsonReader) throws IOException {
            // JSON null is consumed and returned as null, without building a Contact.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // With input {} the default is kept, which is null unless it was set.
            com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.ContactInfo contactValue = this.defaultContact;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name) {
                    case "contact":
                        contactValue = this.contactAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped together with their nested values.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // A repeated "contact" key keeps the last value read.
            return new AutoValue_Passengers_Contact(contactValue);
        }
    }
}
