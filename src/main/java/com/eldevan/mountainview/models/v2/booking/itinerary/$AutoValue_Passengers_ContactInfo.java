/*
 * Holds an email address and a phone number as two required strings. Neither is checked beyond
 * rejecting null, so any text, including an empty one, is stored as given.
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
 * Value base of Passengers.ContactInfo: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Passengers_ContactInfo extends Passengers.ContactInfo {

  private final String emailAddress;

  private final String phoneNumber;

  /**
   * emailAddress is checked first, so if both arguments are null the exception message is "Null
   * emailAddress".
   */
  $AutoValue_Passengers_ContactInfo(String emailAddress, String phoneNumber) {
    if (emailAddress == null) {
      throw new NullPointerException("Null emailAddress");
    }
    this.emailAddress = emailAddress;
    if (phoneNumber == null) {
      throw new NullPointerException("Null phoneNumber");
    }
    this.phoneNumber = phoneNumber;
  }

  @Override
  public String emailAddress() {
    return emailAddress;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public String toString() {
    return "ContactInfo{"
        + "emailAddress=" + emailAddress + ", "
        + "phoneNumber=" + phoneNumber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Passengers.ContactInfo) {
      Passengers.ContactInfo that = (Passengers.ContactInfo) o;
      // Both strings must match exactly, case and spacing included, so "A@x" and "a@x" make
      // different ContactInfo values.
      return Objects.equals(emailAddress, that.emailAddress())
          && Objects.equals(phoneNumber, that.phoneNumber());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in emailAddress and then phoneNumber. Their order matters, so the same two strings
    // held in swapped fields usually give a different hash.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(emailAddress);
    h *= 1000003;
    h ^= Objects.hashCode(phoneNumber);
    return h;
  }
}
