/*
 * Holds the single disclaimer string attached to a pricing. The constructor refuses null and the
 * accessor returns the string, and equality, hashing and text all come from that string alone.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.booking.pricequote.api.ItineraryPricing;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.models.v2.booking.ConfirmationDetailsResult.Success.ConfirmationDetails.PricingDisclaimer;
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
 * Value base of ConfirmationDetailsResult.Success.ConfirmationDetails.PricingDisclaimer: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails_PricingDisclaimer extends ConfirmationDetailsResult.Success.ConfirmationDetails.PricingDisclaimer {

  private final String text;

  /**
   * A null text throws "Null text"; any non-null string is kept as given, with no trimming or
   * length check.
   */
  $AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails_PricingDisclaimer(String text) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @Override
  public String text() {
    return text;
  }

  /**
   * For text "A" this gives "PricingDisclaimer{text=A}".
   */
  @Override
  public String toString() {
    return "PricingDisclaimer{"
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfirmationDetailsResult.Success.ConfirmationDetails.PricingDisclaimer) {
      ConfirmationDetailsResult.Success.ConfirmationDetails.PricingDisclaimer that = (ConfirmationDetailsResult.Success.ConfirmationDetails.PricingDisclaimer) o;
      // The comparison uses String.equals, so the match is exact and case-sensitive: "A" and "a"
      // differ.
      return Objects.equals(text, that.text());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For text "A", whose String hash is 65, h becomes 1000003 XOR 65, which is 999938.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(text);
    return h;
  }
}
