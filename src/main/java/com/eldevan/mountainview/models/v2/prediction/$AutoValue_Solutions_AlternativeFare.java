/*
 * Describes an alternative fare: a required id, a pricing object and a summary, plus optional
 * tracking properties. The constructor checks the four references for null in that order and
 * stores them. The accessors return those stored references. Equality and hashing cover all four,
 * including the tracking data. The pricing holds a difference string, so each alternative states
 * its price relative to something rather than as a standalone amount.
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
 * Value base of Solutions.AlternativeFare: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_AlternativeFare extends Solutions.AlternativeFare {

  /**
   * The fare's identity, but equality does not rest on it alone; two alternatives with the same id
   * and different pricing are unequal.
   */
  private final Solutions.FareId fareId;

  private final Solutions.AlternativeFarePricing pricing;

  private final Solutions.FareSummary summary;

  /**
   * Absence of tracking data is carried inside the Option; a null reference is refused by the
   * constructor.
   */
  private final Option<JsonObject> trackingProperties;

  /**
   * Checks run fareId, pricing, summary, trackingProperties. The first null throws a
   * NullPointerException naming that property, and fields assigned before it are dropped with the
   * object.
   */
  $AutoValue_Solutions_AlternativeFare(Solutions.FareId fareId, Solutions.AlternativeFarePricing pricing, Solutions.FareSummary summary, Option<JsonObject> trackingProperties) {
    if (fareId == null) {
      throw new NullPointerException("Null fareId");
    }
    this.fareId = fareId;
    if (pricing == null) {
      throw new NullPointerException("Null pricing");
    }
    this.pricing = pricing;
    if (summary == null) {
      throw new NullPointerException("Null summary");
    }
    this.summary = summary;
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
  public Solutions.AlternativeFarePricing pricing() {
    return pricing;
  }

  @Override
  public Solutions.FareSummary summary() {
    return summary;
  }

  @Override
  public Option<JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public String toString() {
    // Nested parts use their own toString, so the pricing prints as whatever
    // AlternativeFarePricing renders, for example AlternativeFarePricing{difference=...}.
    return "AlternativeFare{"
        + "fareId=" + fareId + ", "
        + "pricing=" + pricing + ", "
        + "summary=" + summary + ", "
        + "trackingProperties=" + trackingProperties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Solutions.AlternativeFare) {
      Solutions.AlternativeFare that = (Solutions.AlternativeFare) o;
      // Short-circuit order: fareId is compared first, so a differing id ends the check without
      // touching the pricing, summary or tracking data.
      return Objects.equals(fareId, that.fareId())
          && Objects.equals(pricing, that.pricing())
          && Objects.equals(summary, that.summary())
          && Objects.equals(trackingProperties, that.trackingProperties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Four multiply-then-XOR rounds in the same order as equals, keeping the hash consistent with
    // it: equal fares produce equal hashes even after int overflow.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(fareId);
    h *= 1000003;
    h ^= Objects.hashCode(pricing);
    h *= 1000003;
    h ^= Objects.hashCode(summary);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    return h;
  }
}
