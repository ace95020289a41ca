/*
 * Holds the two parts of PurchaseResult.Success.PurchaseData: a required Itinerary and an Option
 * of ShareResponse. Both are null-checked in argument order, so a missing sharing value must be
 * expressed through the Option itself, never through null. Text, equality and hash all walk the
 * fields in the same order, itinerary first and then sharing.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Error;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.sharing.models.ShareResponse;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PurchaseResult.Success.PurchaseData: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PurchaseResult_Success_PurchaseData extends PurchaseResult.Success.PurchaseData {

  private final Itinerary itinerary;

  /**
   * An Option rather than a nullable reference; the constructor refuses null here.
   */
  private final Option<ShareResponse> sharing;

  /**
   * Checks itinerary first, so a call with both arguments null reports "Null itinerary".
   */
  $AutoValue_PurchaseResult_Success_PurchaseData(Itinerary itinerary, Option<ShareResponse> sharing) {
    if (itinerary == null) {
      throw new NullPointerException("Null itinerary");
    }
    this.itinerary = itinerary;
    if (sharing == null) {
      throw new NullPointerException("Null sharing");
    }
    this.sharing = sharing;
  }

  @Override
  public Itinerary itinerary() {
    return itinerary;
  }

  @Override
  public Option<ShareResponse> sharing() {
    return sharing;
  }

  @Override
  public String toString() {
    return "PurchaseData{"
        + "itinerary=" + itinerary + ", "
        + "sharing=" + sharing
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PurchaseResult.Success.PurchaseData) {
      PurchaseResult.Success.PurchaseData that = (PurchaseResult.Success.PurchaseData) o;
      // Short-circuits, so sharing is compared only when the itineraries match.
      return Objects.equals(itinerary, that.itinerary())
          && Objects.equals(sharing, that.sharing());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(itinerary);
    // This is the second round. h becomes ((1000003 ^ itinerary.hashCode()) * 1000003) ^
    // sharing.hashCode() in wrapping int arithmetic, so swapping the two field hashes generally
    // gives a different result.
    h *= 1000003;
    h ^= Objects.hashCode(sharing);
    return h;
  }
}
