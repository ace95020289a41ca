/*
 * Represents a pending case with no properties. Every instance equals every other
 * PriceQuoteResult.Pending, hashes to 1 and prints as Pending{}, so instances need not be shared
 * to compare equal.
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
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PriceQuoteResult.Pending: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PriceQuoteResult_Pending extends PriceQuoteResult.Pending {

  $AutoValue_PriceQuoteResult_Pending() {
  }

  @Override
  public String toString() {
    return "Pending{}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // With no properties, the instanceof test alone decides equality. Null and other types return
    // false.
    if (o instanceof PriceQuoteResult.Pending) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash stays at its start value 1 because there is no property to mix in, which is
    // consistent with all instances being equal.
    int h = 1;
    return h;
  }
}
