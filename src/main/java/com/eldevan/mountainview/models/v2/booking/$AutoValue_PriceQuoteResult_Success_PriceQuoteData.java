/*
 * Bundles what a successful price quote returns into one immutable value: itinerary, payment
 * kinds, a display flag and an optional ancillary. The constructor null-checks the three object
 * properties, and equals, hashCode and toString walk all four in declaration order.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Error;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.models.v2.booking.itinerary.PaymentKinds;
import com.eldevan.mountainview.models.v2.booking.protection.Ancillary;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;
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
 * Value base of PriceQuoteResult.Success.PriceQuoteData: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PriceQuoteResult_Success_PriceQuoteData extends PriceQuoteResult.Success.PriceQuoteData {

  private final Itinerary itinerary;

  private final PaymentKinds paymentKinds;

  /**
   * This is a primitive boolean, so it cannot be null and needs no check in the constructor.
   */
  private final boolean shouldDisplayPq;

  /**
   * The Option reference itself must be non-null. Whatever it holds or lacks is left to Option.
   */
  private final Option<Ancillary> ancillary;

  $AutoValue_PriceQuoteResult_Success_PriceQuoteData(Itinerary itinerary, PaymentKinds paymentKinds, boolean shouldDisplayPq, Option<Ancillary> ancillary) {
    if (itinerary == null) {
      throw new NullPointerException("Null itinerary");
    }
    this.itinerary = itinerary;
    // The checks run in parameter order, so when itinerary and paymentKinds are both null the
    // message names itinerary.
    if (paymentKinds == null) {
      throw new NullPointerException("Null paymentKinds");
    }
    this.paymentKinds = paymentKinds;
    this.shouldDisplayPq = shouldDisplayPq;
    if (ancillary == null) {
      throw new NullPointerException("Null ancillary");
    }
    this.ancillary = ancillary;
  }

  @Override
  public Itinerary itinerary() {
    return itinerary;
  }

  @Override
  public PaymentKinds paymentKinds() {
    return paymentKinds;
  }

  @Override
  public boolean shouldDisplayPq() {
    return shouldDisplayPq;
  }

  @Override
  public Option<Ancillary> ancillary() {
    return ancillary;
  }

  @Override
  public String toString() {
    return "PriceQuoteData{"
        + "itinerary=" + itinerary + ", "
        + "paymentKinds=" + paymentKinds + ", "
        + "shouldDisplayPq=" + shouldDisplayPq + ", "
        + "ancillary=" + ancillary
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PriceQuoteResult.Success.PriceQuoteData) {
      PriceQuoteResult.Success.PriceQuoteData that = (PriceQuoteResult.Success.PriceQuoteData) o;
      return Objects.equals(itinerary, that.itinerary())
          && Objects.equals(paymentKinds, that.paymentKinds())
          && shouldDisplayPq == that.shouldDisplayPq()
          && Objects.equals(ancillary, that.ancillary());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(itinerary);
    h *= 1000003;
    h ^= Objects.hashCode(paymentKinds);
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag XORs in
    // one of two fixed numbers.
    h ^= (shouldDisplayPq ? 1231 : 1237);
    // With M = 1000003, four properties give ((((1*M ^ a)*M ^ b)*M ^ c)*M ^ d), and int overflow
    // wraps silently along the way.
    h *= 1000003;
    h ^= Objects.hashCode(ancillary);
    return h;
  }
}
