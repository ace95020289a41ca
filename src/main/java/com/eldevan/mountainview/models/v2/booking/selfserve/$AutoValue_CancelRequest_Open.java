/*
 * Holds the itinerary id of a request that opens cancellation. That one required String defines
 * equality, hashing and text.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.UnionType;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of CancelRequest.Open: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_CancelRequest_Open extends CancelRequest.Open {

  private final String itineraryId;

  /**
   * Only null is checked, and it throws NullPointerException("Null itineraryId"). The content of
   * the id is not validated.
   */
  $AutoValue_CancelRequest_Open(String itineraryId) {
    if (itineraryId == null) {
      throw new NullPointerException("Null itineraryId");
    }
    this.itineraryId = itineraryId;
  }

  @Override
  public String itineraryId() {
    return itineraryId;
  }

  @Override
  public String toString() {
    return "Open{"
        + "itineraryId=" + itineraryId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancelRequest.Open) {
      CancelRequest.Open that = (CancelRequest.Open) o;
      // Strings compare by content, so two requests with the same id are equal even as distinct
      // objects.
      return Objects.equals(itineraryId, that.itineraryId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Example: for the id "a", whose hash is 97, h becomes 1000003 ^ 97 = 999970.
    h ^= Objects.hashCode(itineraryId);
    return h;
  }
}
