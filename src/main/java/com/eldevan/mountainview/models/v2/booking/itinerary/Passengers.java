/*
 * Immutable value types for a booking's passenger contact details: Passengers holds one Contact,
 * which holds one ContactInfo with an email address and phone number. Each type exposes a Gson
 * TypeAdapter factory for JSON and a create factory that the Parcel wrappers call when rebuilding.
 * The JSON and Parcel paths therefore both produce the same AutoValue implementations.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@AutoValue
@Parcel(implementations = AutoValue_Passengers.class, value = Parcel.Serialization.VALUE)
public abstract class Passengers {
    @Parcel(implementations = AutoValue_Passengers_Contact.class, value = Parcel.Serialization.VALUE)
    @AutoValue
    public abstract static class Contact {
        public static TypeAdapter<Contact> typeAdapter(Gson gson) {
            return new AutoValue_Passengers_Contact.GsonTypeAdapter(gson);
        }
        public abstract ContactInfo contact();
        /**
         * Parceler uses this factory under VALUE serialization, so its single parameter must match
         * what the Contact wrapper reads.
         */
        @ParcelFactory
        public static Contact create(ContactInfo contact) {
            return  new AutoValue_Passengers_Contact(contact);
        }
    }

    public static TypeAdapter<Passengers> typeAdapter(Gson gson) {
        return new AutoValue_Passengers.GsonTypeAdapter(gson);
    }

    public abstract Contact contact();

    /**
     * The Passengers wrapper reads the Contact first and then calls this factory, so the child
     * always exists before the parent is built.
     */
    @ParcelFactory
    public static Passengers create(Contact contact) {
        return  new AutoValue_Passengers(contact);
    }

    @Parcel(implementations = AutoValue_Passengers_ContactInfo.class, value = Parcel.Serialization.VALUE)
    @AutoValue
    public abstract static class ContactInfo {
        public static TypeAdapter<ContactInfo> typeAdapter(Gson gson) {
            return new AutoValue_Passengers_ContactInfo.GsonTypeAdapter(gson);
        }
        public abstract String emailAddress();
        public abstract String phoneNumber();
        /**
         * The parameter order, email then phone, is relied upon by the ContactInfo wrapper, which
         * passes two readString results in that order.
         */
        @ParcelFactory
        public static ContactInfo create(String emailAddress, String phoneNumber) {
            return new AutoValue_Passengers_ContactInfo(emailAddress, phoneNumber);
        }
    }
}
