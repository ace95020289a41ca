/*
 * Forms the middle layer between Passengers and the email and phone strings by wrapping one
 * required Passengers.ContactInfo. Passengers holds one of these as its own contact.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Passengers.Contact: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Passengers_Contact extends Passengers.Contact {

  private final com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.ContactInfo contact;

  /**
   * The parameter has the same name as the field in Passengers but a different type: here it is
   * the ContactInfo, not a Contact.
   */
  $AutoValue_Passengers_Contact(com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.ContactInfo contact) {
    if (contact == null) {
      throw new NullPointerException("Null contact");
    }
    this.contact = contact;
  }

  @Override
  public com.eldevan.mountainview.models.v2.booking.itinerary.Passengers.ContactInfo contact() {
    return contact;
  }

  @Override
  public String toString() {
    return "Contact{"
        + "contact=" + contact
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Passengers.Contact, whatever its concrete class, and compares only the wrapped
    // ContactInfo.
    if (o instanceof Passengers.Contact) {
      Passengers.Contact that = (Passengers.Contact) o;
      return Objects.equals(contact, that.contact());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Gives 1000003 XOR the ContactInfo's hash.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(contact);
    return h;
  }
}
