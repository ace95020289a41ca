/*
 * Holds the one required AppItineraryResult for the ItineraryFound case of
 * ItineraryRetrieveResponse. Its equality and hash depend entirely on AppItineraryResult's own
 * equals and hashCode.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.UnionType;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of ItineraryRetrieveResponse.ItineraryFound: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ItineraryRetrieveResponse_ItineraryFound extends ItineraryRetrieveResponse.ItineraryFound {

  private final AppItineraryResult itinerary;

  /**
   * A null itinerary fails here with NullPointerException, so itinerary() never returns null.
   */
  $AutoValue_ItineraryRetrieveResponse_ItineraryFound(AppItineraryResult itinerary) {
    if (itinerary == null) {
      throw new NullPointerException("Null itinerary");
    }
    this.itinerary = itinerary;
  }

  @Override
  public AppItineraryResult itinerary() {
    return itinerary;
  }

  @Override
  public String toString() {
    return "ItineraryFound{"
        + "itinerary=" + itinerary
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ItineraryFound matches, whatever its concrete class, and is compared through its
    // itinerary() accessor.
    if (o instanceof ItineraryRetrieveResponse.ItineraryFound) {
      ItineraryRetrieveResponse.ItineraryFound that = (ItineraryRetrieveResponse.ItineraryFound) o;
      return Objects.equals(itinerary, that.itinerary());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one property the result is simply 1000003 XOR the itinerary's hash code.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(itinerary);
    return h;
  }
}
