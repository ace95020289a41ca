/*
 * Wraps the list of ProtectionOffer values that Ancillary holds, optionally, under insurance and
 * under cfar.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of ProtectionOffers: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ProtectionOffers extends ProtectionOffers {

  private final List<ProtectionOffer> offers;

  /**
   * A null list throws. An empty list is accepted and stored as passed in.
   */
  $AutoValue_ProtectionOffers(List<ProtectionOffer> offers) {
    if (offers == null) {
      throw new NullPointerException("Null offers");
    }
    this.offers = offers;
  }

  @Override
  public List<ProtectionOffer> offers() {
    return offers;
  }

  @Override
  public String toString() {
    return "ProtectionOffers{"
        + "offers=" + offers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProtectionOffers) {
      ProtectionOffers that = (ProtectionOffers) o;
      // List equality is order-sensitive, so the same offers in a different order are not equal.
      return Objects.equals(offers, that.offers());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Gives 1000003 XOR the list's hash. For an empty list, whose hash is 1, that is 1000002.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(offers);
    return h;
  }
}
