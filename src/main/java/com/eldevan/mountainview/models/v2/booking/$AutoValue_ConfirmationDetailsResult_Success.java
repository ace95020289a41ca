/*
 * Wraps the ConfirmationDetails of a successful result in a property named value. The constructor
 * refuses a null, the accessor returns it, and equality and hashing defer entirely to the wrapped
 * ConfirmationDetails.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.booking.pricequote.api.ItineraryPricing;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.models.v2.booking.ConfirmationDetailsResult.Success;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of ConfirmationDetailsResult.Success: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ConfirmationDetailsResult_Success extends ConfirmationDetailsResult.Success {

  private final Success.ConfirmationDetails value;

  /**
   * Null is refused here with the message "Null value", so callers reading value() need no null
   * check.
   */
  $AutoValue_ConfirmationDetailsResult_Success(Success.ConfirmationDetails value) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public Success.ConfirmationDetails value() {
    return value;
  }

  @Override
  public String toString() {
    return "Success{"
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ConfirmationDetailsResult.Success matches when its details are equal by their own
    // equals. For details built on the ConfirmationDetails value base, that compares pricing,
    // disclaimer and tracking properties.
    if (o instanceof ConfirmationDetailsResult.Success) {
      ConfirmationDetailsResult.Success that = (ConfirmationDetailsResult.Success) o;
      return Objects.equals(value, that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // One round makes h equal to 1000003 XOR the details' hash, so equal details give equal
    // wrapper hashes.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(value);
    return h;
  }
}
