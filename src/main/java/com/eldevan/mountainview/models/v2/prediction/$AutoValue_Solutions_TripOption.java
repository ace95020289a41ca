/*
 * Carries one trip choice as an immutable bundle of thirteen properties, from its slice and trip
 * ids through pricing, warnings and restrictions to fare options and a banner. A concrete subclass
 * passes every property to the package-private constructor, which refuses any null. Optional parts
 * are therefore expressed as an empty Option rather than null. The accessors hand back the stored
 * references. equals, hashCode and toString all walk the properties in the same declaration order.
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
 * Value base of Solutions.TripOption: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_TripOption extends Solutions.TripOption {

  private final Solutions.SliceId sliceId;

  private final List<Solutions.Tip> tips;

  /**
   * Absence is carried inside the Option and never by null, because the constructor rejects a null
   * Option itself.
   */
  private final Option<JsonObject> trackingProperties;

  private final Option<Restrictions.BrandType> displayFareClass;

  private final Solutions.TripId tripId;

  private final Solutions.TripPricing pricing;

  private final List<Solutions.Warning> warnings;

  private final Restrictions restrictions;

  /**
   * Boxed, yet still required: a null count is refused like any other property.
   */
  private final Integer seatAvailability;

  private final LocalDate latestTravelDate;

  /**
   * A Set, so equality here ignores order: {A, B} equals {B, A}. The Lists beside it compare
   * element by element, in order.
   */
  private final Set<Solutions.RequiredData> requiredData;

  private final List<Solutions.FareOption> fareOptions;

  private final Option<AppBanner> banner;

  /**
   * Each argument is checked and then stored in turn, in declaration order. The first null stops
   * construction with a NullPointerException naming that property. Collections are stored as
   * passed and not copied, so a caller that later changes a list it passed in also changes this
   * object's equality and hash.
   */
  $AutoValue_Solutions_TripOption(Solutions.SliceId sliceId, List<Solutions.Tip> tips, Option<JsonObject> trackingProperties, Option<Restrictions.BrandType> displayFareClass, Solutions.TripId tripId, Solutions.TripPricing pricing, List<Solutions.Warning> warnings, Restrictions restrictions, Integer seatAvailability, LocalDate latestTravelDate, Set<Solutions.RequiredData> requiredData, List<Solutions.FareOption> fareOptions, Option<AppBanner> banner) {
    if (sliceId == null) {
      throw new NullPointerException("Null sliceId");
    }
    this.sliceId = sliceId;
    if (tips == null) {
      throw new NullPointerException("Null tips");
    }
    this.tips = tips;
    if (trackingProperties == null) {
      throw new NullPointerException("Null trackingProperties");
    }
    this.trackingProperties = trackingProperties;
    if (displayFareClass == null) {
      throw new NullPointerException("Null displayFareClass");
    }
    this.displayFareClass = displayFareClass;
    if (tripId == null) {
      throw new NullPointerException("Null tripId");
    }
    this.tripId = tripId;
    if (pricing == null) {
      throw new NullPointerException("Null pricing");
    }
    this.pricing = pricing;
    if (warnings == null) {
      throw new NullPointerException("Null warnings");
    }
    this.warnings = warnings;
    if (restrictions == null) {
      throw new NullPointerException("Null restrictions");
    }
    this.restrictions = restrictions;
    if (seatAvailability == null) {
      throw new NullPointerException("Null seatAvailability");
    }
    this.seatAvailability = seatAvailability;
    if (latestTravelDate == null) {
      throw new NullPointerException("Null latestTravelDate");
    }
    this.latestTravelDate = latestTravelDate;
    if (requiredData == null) {
      throw new NullPointerException("Null requiredData");
    }
    this.requiredData = requiredData;
    if (fareOptions == null) {
      throw new NullPointerException("Null fareOptions");
    }
    this.fareOptions = fareOptions;
    if (banner == null) {
      throw new NullPointerException("Null banner");
    }
    this.banner = banner;
  }

  @Override
  public Solutions.SliceId sliceId() {
    return sliceId;
  }

  @Override
  public List<Solutions.Tip> tips() {
    return tips;
  }

  @Override
  public Option<JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public Option<Restrictions.BrandType> displayFareClass() {
    return displayFareClass;
  }

  @Override
  public Solutions.TripId tripId() {
    return tripId;
  }

  @Override
  public Solutions.TripPricing pricing() {
    return pricing;
  }

  @Override
  public List<Solutions.Warning> warnings() {
    return warnings;
  }

  @Override
  public Restrictions restrictions() {
    return restrictions;
  }

  @Override
  public Integer seatAvailability() {
    return seatAvailability;
  }

  @Override
  public LocalDate latestTravelDate() {
    return latestTravelDate;
  }

  @Override
  public Set<Solutions.RequiredData> requiredData() {
    return requiredData;
  }

  @Override
  public List<Solutions.FareOption> fareOptions() {
    return fareOptions;
  }

  @Override
  public Option<AppBanner> banner() {
    return banner;
  }

  @Override
  public String toString() {
    // Concatenates each property's own toString, so nested lists, the tracking JSON and the
    // pricing all appear in full and the text can be long.
    return "TripOption{"
        + "sliceId=" + sliceId + ", "
        + "tips=" + tips + ", "
        + "trackingProperties=" + trackingProperties + ", "
        + "displayFareClass=" + displayFareClass + ", "
        + "tripId=" + tripId + ", "
        + "pricing=" + pricing + ", "
        + "warnings=" + warnings + ", "
        + "restrictions=" + restrictions + ", "
        + "seatAvailability=" + seatAvailability + ", "
        + "latestTravelDate=" + latestTravelDate + ", "
        + "requiredData=" + requiredData + ", "
        + "fareOptions=" + fareOptions + ", "
        + "banner=" + banner
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Solutions.TripOption implementation and reads its properties through accessors,
    // not fields.
    if (o instanceof Solutions.TripOption) {
      Solutions.TripOption that = (Solutions.TripOption) o;
      // The && chain stops at the first property that differs, starting with sliceId and ending
      // with banner. All thirteen must match for two options to be equal.
      return Objects.equals(sliceId, that.sliceId())
          && Objects.equals(tips, that.tips())
          && Objects.equals(trackingProperties, that.trackingProperties())
          && Objects.equals(displayFareClass, that.displayFareClass())
          && Objects.equals(tripId, that.tripId())
          && Objects.equals(pricing, that.pricing())
          && Objects.equals(warnings, that.warnings())
          && Objects.equals(restrictions, that.restrictions())
          && Objects.equals(seatAvailability, that.seatAvailability())
          && Objects.equals(latestTravelDate, that.latestTravelDate())
          && Objects.equals(requiredData, that.requiredData())
          && Objects.equals(fareOptions, that.fareOptions())
          && Objects.equals(banner, that.banner());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next property's hash, letting int overflow
    // wrap. The step order follows declaration order, and swapping two steps would give different
    // hashes. equals and hashCode still agree because both read the same thirteen properties.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(sliceId);
    h *= 1000003;
    h ^= Objects.hashCode(tips);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    h *= 1000003;
    h ^= Objects.hashCode(displayFareClass);
    h *= 1000003;
    h ^= Objects.hashCode(tripId);
    h *= 1000003;
    h ^= Objects.hashCode(pricing);
    h *= 1000003;
    h ^= Objects.hashCode(warnings);
    h *= 1000003;
    h ^= Objects.hashCode(restrictions);
    h *= 1000003;
    h ^= Objects.hashCode(seatAvailability);
    h *= 1000003;
    h ^= Objects.hashCode(latestTravelDate);
    h *= 1000003;
    h ^= Objects.hashCode(requiredData);
    h *= 1000003;
    h ^= Objects.hashCode(fareOptions);
    h *= 1000003;
    h ^= Objects.hashCode(banner);
    return h;
  }
}
