/*
 * Groups an ItineraryPricing with an optional pricing disclaimer and optional tracking properties
 * held as a Gson JsonObject. The constructor checks pricing, disclaimer and trackingProperties in
 * that order, and the accessors return them. Equality, hashing and text read the same three in the
 * same order.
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
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of ConfirmationDetailsResult.Success.ConfirmationDetails: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails extends ConfirmationDetailsResult.Success.ConfirmationDetails {

  /**
   * Unlike the other two fields, pricing is not wrapped in Option, so every instance carries one.
   */
  private final ItineraryPricing pricing;

  private final Option<Success.ConfirmationDetails.PricingDisclaimer> disclaimer;

  private final Option<JsonObject> trackingProperties;

  /**
   * Only a null Option reference is refused; what each Option holds is not checked. The checks
   * stop at the first null, so a null pricing reports "Null pricing" whatever the other two
   * arguments are.
   */
  $AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails(ItineraryPricing pricing, Option<Success.ConfirmationDetails.PricingDisclaimer> disclaimer, Option<JsonObject> trackingProperties) {
    if (pricing == null) {
      throw new NullPointerException("Null pricing");
    }
    this.pricing = pricing;
    if (disclaimer == null) {
      throw new NullPointerException("Null disclaimer");
    }
    this.disclaimer = disclaimer;
    if (trackingProperties == null) {
      throw new NullPointerException("Null trackingProperties");
    }
    this.trackingProperties = trackingProperties;
  }

  @Override
  public ItineraryPricing pricing() {
    return pricing;
  }

  @Override
  public Option<Success.ConfirmationDetails.PricingDisclaimer> disclaimer() {
    return disclaimer;
  }

  @Override
  public Option<JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public String toString() {
    return "ConfirmationDetails{"
        + "pricing=" + pricing + ", "
        + "disclaimer=" + disclaimer + ", "
        + "trackingProperties=" + trackingProperties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfirmationDetailsResult.Success.ConfirmationDetails) {
      ConfirmationDetailsResult.Success.ConfirmationDetails that = (ConfirmationDetailsResult.Success.ConfirmationDetails) o;
      // Tracking properties take part in equality. Two details with the same pricing and
      // disclaimer but different tracking JsonObjects are therefore unequal.
      return Objects.equals(pricing, that.pricing())
          && Objects.equals(disclaimer, that.disclaimer())
          && Objects.equals(trackingProperties, that.trackingProperties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Three wrapping rounds of multiply by 1000003 and XOR give ((1000003 ^ hash(pricing)) *
    // 1000003 ^ hash(disclaimer)) * 1000003 ^ hash(trackingProperties).
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(pricing);
    h *= 1000003;
    h ^= Objects.hashCode(disclaimer);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    return h;
  }
}
