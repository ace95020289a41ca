/*
 * Wraps a single required text for a commission of the Fee kind, and that text alone decides
 * equality, hashing and the printed form.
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
 * Value base of ItineraryPricing.AppCommission.Fee: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ItineraryPricing_AppCommission_Fee extends ItineraryPricing.AppCommission.Fee {

  private final String text;

  /**
   * A null text throws NullPointerException with the message "Null text". Any other string,
   * whatever its content, is stored as given.
   */
  $AutoValue_ItineraryPricing_AppCommission_Fee(String text) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "Fee{"
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Fee implementation with an equal text is equal. A Tip holding the same text is not,
    // because the check is against Fee.
    if (o instanceof ItineraryPricing.AppCommission.Fee) {
      ItineraryPricing.AppCommission.Fee that = (ItineraryPricing.AppCommission.Fee) o;
      return Objects.equals(text, that.text());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked case for text "a", whose hash is 97: 1 * 1000003 = 1000003, then 1000003 ^ 97 =
    // 999970.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(text);
    return h;
  }
}
