/*
 * Prices one passenger: the person, their passenger type, their price breakdown and optional
 * e-ticket numbers. The constructor requires all four references to be non-null. equals, hashCode
 * and toString each use all four in declaration order. Two entries for the same person with
 * different pricing are therefore different values.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.eldevan.mountainview.booking.passengers.api.PassengerType;
import com.eldevan.mountainview.booking.passengers.api.Person;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.UnionType;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

import java.util.Objects;

/**
 * Value base of ItineraryPricing.PassengerPricing: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ItineraryPricing_PassengerPricing extends ItineraryPricing.PassengerPricing {

  private final Person person;

  private final PassengerType passengerType;

  private final ItineraryPricing.PricingInformation pricing;

  /**
   * Only the Option reference must be non-null; what it holds, an empty list included, is not
   * inspected here.
   */
  private final Option<List<String>> eTicketNumbers;

  /**
   * Fails on the first null in argument order (person, passengerType, pricing, eTicketNumbers) and
   * names that argument in the message.
   */
  $AutoValue_ItineraryPricing_PassengerPricing(Person person, PassengerType passengerType, ItineraryPricing.PricingInformation pricing, Option<List<String>> eTicketNumbers) {
    if (person == null) {
      throw new NullPointerException("Null person");
    }
    this.person = person;
    if (passengerType == null) {
      throw new NullPointerException("Null passengerType");
    }
    this.passengerType = passengerType;
    if (pricing == null) {
      throw new NullPointerException("Null pricing");
    }
    this.pricing = pricing;
    if (eTicketNumbers == null) {
      throw new NullPointerException("Null eTicketNumbers");
    }
    this.eTicketNumbers = eTicketNumbers;
  }

  @Override
  public Person person() {
    return person;
  }

  @Override
  public PassengerType passengerType() {
    return passengerType;
  }

  @Override
  public ItineraryPricing.PricingInformation pricing() {
    return pricing;
  }

  @Override
  public Option<List<String>> eTicketNumbers() {
    return eTicketNumbers;
  }

  @Override
  public String toString() {
    return "PassengerPricing{"
        + "person=" + person + ", "
        + "passengerType=" + passengerType + ", "
        + "pricing=" + pricing + ", "
        + "eTicketNumbers=" + eTicketNumbers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so the nested pricing and ticket lists are
    // judged by their own equals methods.
    if (o instanceof ItineraryPricing.PassengerPricing) {
      ItineraryPricing.PassengerPricing that = (ItineraryPricing.PassengerPricing) o;
      return Objects.equals(person, that.person())
          && Objects.equals(passengerType, that.passengerType())
          && Objects.equals(pricing, that.pricing())
          && Objects.equals(eTicketNumbers, that.eTicketNumbers());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1, and for each field it is multiplied by 1000003 and then XORed with that
    // field's hash. After person, h is 1000003 ^ person.hashCode(). int overflow wraps silently
    // and only mixes the bits further.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(person);
    h *= 1000003;
    h ^= Objects.hashCode(passengerType);
    h *= 1000003;
    h ^= Objects.hashCode(pricing);
    h *= 1000003;
    h ^= Objects.hashCode(eTicketNumbers);
    return h;
  }
}
