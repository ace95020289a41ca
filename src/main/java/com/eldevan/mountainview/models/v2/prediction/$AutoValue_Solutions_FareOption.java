/*
 * Describes one fare option for Solutions.FareOption: a FareId, a FareSummary, pricing wrapped in
 * an Option, an AlternativeFares holding downgrade and upgrade lists, and tracking JSON wrapped in
 * an Option. All five properties are required references fixed at construction; for the two Option
 * properties the null check does not look inside them. Equality and hashing cover all five
 * properties in declaration order and pass into the equals and hashCode of the nested value types.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.models.v2.Announcement;
import com.eldevan.mountainview.models.v2.AppBanner;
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
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Solutions.FareOption: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_FareOption extends Solutions.FareOption {

  private final Solutions.FareId fareId;

  private final Solutions.FareSummary summary;

  private final Option<Solutions.AlternativeFarePricing> pricing;

  private final Solutions.AlternativeFares alternativeFares;

  private final Option<JsonObject> trackingProperties;

  /**
   * Checks and stores in parameter order; for example, a null summary throws "Null summary" after
   * fareId has been assigned, and pricing and the later arguments are never read.
   */
  $AutoValue_Solutions_FareOption(Solutions.FareId fareId, Solutions.FareSummary summary, Option<Solutions.AlternativeFarePricing> pricing, Solutions.AlternativeFares alternativeFares, Option<JsonObject> trackingProperties) {
    if (fareId == null) {
      throw new NullPointerException("Null fareId");
    }
    this.fareId = fareId;
    if (summary == null) {
      throw new NullPointerException("Null summary");
    }
    this.summary = summary;
    // Only a null wrapper is rejected here; whatever the Option holds is not inspected.
    if (pricing == null) {
      throw new NullPointerException("Null pricing");
    }
    this.pricing = pricing;
    if (alternativeFares == null) {
      throw new NullPointerException("Null alternativeFares");
    }
    this.alternativeFares = alternativeFares;
    if (trackingProperties == null) {
      throw new NullPointerException("Null trackingProperties");
    }
    this.trackingProperties = trackingProperties;
  }

  @Override
  public Solutions.FareId fareId() {
    return fareId;
  }

  @Override
  public Solutions.FareSummary summary() {
    return summary;
  }

  @Override
  public Option<Solutions.AlternativeFarePricing> pricing() {
    return pricing;
  }

  /**
   * Returns the nested AlternativeFares, whose lists are held by reference, so changes to those
   * lists also show up in this option's equals and hashCode.
   */
  @Override
  public Solutions.AlternativeFares alternativeFares() {
    return alternativeFares;
  }

  @Override
  public Option<JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public String toString() {
    return "FareOption{"
        + "fareId=" + fareId + ", "
        + "summary=" + summary + ", "
        + "pricing=" + pricing + ", "
        + "alternativeFares=" + alternativeFares + ", "
        + "trackingProperties=" + trackingProperties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Solutions.FareOption) {
      Solutions.FareOption that = (Solutions.FareOption) o;
      // Comparison passes into FareSummary, AlternativeFares and the Option wrappers through their
      // equals; because AlternativeFares compares lists, two options that differ only in the order
      // of their upgrades are not equal.
      return Objects.equals(fareId, that.fareId())
          && Objects.equals(summary, that.summary())
          && Objects.equals(pricing, that.pricing())
          && Objects.equals(alternativeFares, that.alternativeFares())
          && Objects.equals(trackingProperties, that.trackingProperties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Five rounds of multiply by 1000003 then XOR, in declaration order; the hash of
    // alternativeFares itself folds in both of its lists, and nothing is cached, so the whole tree
    // is rehashed on every call.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(fareId);
    h *= 1000003;
    h ^= Objects.hashCode(summary);
    h *= 1000003;
    h ^= Objects.hashCode(pricing);
    h *= 1000003;
    h ^= Objects.hashCode(alternativeFares);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    return h;
  }
}
