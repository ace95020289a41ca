/*
 * Carries no properties, so every HideAll is interchangeable with every other. All instances
 * compare equal and share one hash code, and toString always prints "HideAll{}".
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
 * Value base of ItineraryPricing.AppCommission.HideAll: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ItineraryPricing_AppCommission_HideAll extends ItineraryPricing.AppCommission.HideAll {

  $AutoValue_ItineraryPricing_AppCommission_HideAll() {
  }

  @Override
  public String toString() {
    return "HideAll{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // With no fields to compare, any HideAll instance counts as equal, whether it comes from this
    // class or from another implementation.
    if (o instanceof ItineraryPricing.AppCommission.HideAll) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A constant hash of 1 keeps hashCode consistent with equals, since all instances are equal. A
    // hash set therefore keeps at most one HideAll.
    int h = 1;
    return h;
  }
}
