/*
 * Holds the four inputs of a price-quote Schedule request as an immutable value: token, trip id,
 * passenger bodies and fare id. The constructor checks them for null in that order, and equals,
 * hashCode and toString walk them in the same order, so the four stay aligned across all three
 * methods.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.booking.pricequote.PriceQuoteLoader;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.UnionType;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PriceQuoteRequest.Schedule: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PriceQuoteRequest_Schedule extends PriceQuoteRequest.Schedule {

  private final String token;

  private final String tripId;

  /**
   * The list is kept as the reference passed in, with no copy made here, so equality and hash
   * follow whatever the list holds at the moment they run.
   */
  private final List<PriceQuoteLoader.PassengerRequestBody> passengers;

  private final String fareId;

  $AutoValue_PriceQuoteRequest_Schedule(String token, String tripId, List<PriceQuoteLoader.PassengerRequestBody> passengers, String fareId) {
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    if (tripId == null) {
      throw new NullPointerException("Null tripId");
    }
    this.tripId = tripId;
    // An empty list passes this check. Only a null list is rejected.
    if (passengers == null) {
      throw new NullPointerException("Null passengers");
    }
    this.passengers = passengers;
    if (fareId == null) {
      throw new NullPointerException("Null fareId");
    }
    this.fareId = fareId;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public String tripId() {
    return tripId;
  }

  @Override
  public List<PriceQuoteLoader.PassengerRequestBody> passengers() {
    return passengers;
  }

  @Override
  public String fareId() {
    return fareId;
  }

  @Override
  public String toString() {
    return "Schedule{"
        + "token=" + token + ", "
        + "tripId=" + tripId + ", "
        + "passengers=" + passengers + ", "
        + "fareId=" + fareId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PriceQuoteRequest.Schedule) {
      PriceQuoteRequest.Schedule that = (PriceQuoteRequest.Schedule) o;
      // The comparison short-circuits in field order, so a token or tripId mismatch skips the list
      // comparison, which compares the passengers pairwise.
      return Objects.equals(token, that.token())
          && Objects.equals(tripId, that.tripId())
          && Objects.equals(passengers, that.passengers())
          && Objects.equals(fareId, that.fareId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(token);
    h *= 1000003;
    h ^= Objects.hashCode(tripId);
    h *= 1000003;
    // The list contributes its List hash, which is computed from its elements in order, so the
    // same passengers in a different order usually hash differently.
    h ^= Objects.hashCode(passengers);
    h *= 1000003;
    h ^= Objects.hashCode(fareId);
    return h;
  }
}
