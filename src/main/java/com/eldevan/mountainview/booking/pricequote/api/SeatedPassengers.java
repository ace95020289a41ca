/*
 * Holds the contact details for seated passengers, built either by Parceler through the annotated
 * constructor or from a JSON response whose contact object sits under a second contact key.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.google.gson.JsonObject;
import com.eldevan.mountainview.apis.HopperGson;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class SeatedPassengers {


    public final Contact contact;

    @ParcelConstructor
    public SeatedPassengers(Contact contact) {
        this.contact = contact;
    }

    public SeatedPassengers(JsonObject json) {
        // Expects JSON shaped as {"contact":{"contact":{...}}} and lets Gson map the inner object
        // onto Contact.
        this(HopperGson.getDefaultGson().fromJson(json.getAsJsonObject("contact").get("contact"), Contact.class));
    }

    @Parcel
    public static class Contact {

        public final String phoneNumber;
        public final String emailAddress;

        @ParcelConstructor()
        public Contact(String phoneNumber, String emailAddress) {
            this.phoneNumber = phoneNumber;
            this.emailAddress = emailAddress;
        }

        private Contact() {
            this(null, null);
        }
    }

}
