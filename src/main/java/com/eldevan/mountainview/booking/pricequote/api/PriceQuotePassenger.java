/*
 * Pairs a passenger with the fare priced for them, a passenger type and a validating carrier. The
 * fare is filled by Gson from the JSON field "pricing". With @Parcel,
 * PriceQuotePassenger$$Parcelable can pack it into an Android Parcel.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.google.gson.annotations.SerializedName;
import com.eldevan.mountainview.booking.passengers.api.PassengerType;
import com.eldevan.mountainview.booking.passengers.api.Person;

import java.math.BigDecimal;

import org.parceler.Parcel;

@Parcel
public class PriceQuotePassenger {

    @SerializedName("pricing")
    Fare fare;
    PassengerType passengerType;
    Person person;
    String validatingCarrier;

    public Person getPerson() {
        return person;
    }

    public Fare getFare() {
        return fare;
    }

    public PassengerType getPassengerType() {
        return passengerType;
    }

    public String getValidatingCarrier() {
        return validatingCarrier;
    }

    /**
     * Reads through to the fare, so fare must be non-null.
     */
    public BigDecimal getBasePrice() {
        return fare.getBase();
    }
}
