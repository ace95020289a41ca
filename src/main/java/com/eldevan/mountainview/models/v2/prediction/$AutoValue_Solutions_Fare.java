/*
 * Bundles one fare for Solutions.Fare: a FareId, a TripPricing, a Restrictions value and a list of
 * them, a brand type and name, a FareFilter, and tracking JSON wrapped in an Option. All eight
 * properties are required at construction, checked in parameter order and kept as the given
 * references, and the accessors return them unchanged. Equality and hashing walk the same eight
 * properties in declaration order, so two fares match only when every part is equal, including the
 * order of slicedRestrictions.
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
 * Value base of Solutions.Fare: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_Fare extends Solutions.Fare {

  private final Solutions.FareId fareId;

  private final Solutions.TripPricing pricing;

  private final Restrictions restrictions;

  private final List<Restrictions> slicedRestrictions;

  private final Restrictions.BrandType brand;

  private final String brandName;

  private final Solutions.FareFilter filterOptions;

  /**
   * The constructor's null check covers only the Option wrapper; it does not look at what the
   * Option holds.
   */
  private final Option<JsonObject> trackingProperties;

  /**
   * Validation stops at the first null in parameter order; for example, a null brand together with
   * a null brandName reports "Null brand", and the fields assigned before the throw go away with
   * the unfinished object.
   */
  $AutoValue_Solutions_Fare(Solutions.FareId fareId, Solutions.TripPricing pricing, Restrictions restrictions, List<Restrictions> slicedRestrictions, Restrictions.BrandType brand, String brandName, Solutions.FareFilter filterOptions, Option<JsonObject> trackingProperties) {
    if (fareId == null) {
      throw new NullPointerException("Null fareId");
    }
    this.fareId = fareId;
    if (pricing == null) {
      throw new NullPointerException("Null pricing");
    }
    this.pricing = pricing;
    if (restrictions == null) {
      throw new NullPointerException("Null restrictions");
    }
    this.restrictions = restrictions;
    // An empty slicedRestrictions list passes; only a null reference is rejected.
    if (slicedRestrictions == null) {
      throw new NullPointerException("Null slicedRestrictions");
    }
    this.slicedRestrictions = slicedRestrictions;
    if (brand == null) {
      throw new NullPointerException("Null brand");
    }
    this.brand = brand;
    if (brandName == null) {
      throw new NullPointerException("Null brandName");
    }
    this.brandName = brandName;
    if (filterOptions == null) {
      throw new NullPointerException("Null filterOptions");
    }
    this.filterOptions = filterOptions;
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
  public Solutions.TripPricing pricing() {
    return pricing;
  }

  @Override
  public Restrictions restrictions() {
    return restrictions;
  }

  /**
   * Returns the stored list itself, so a caller that changes it also changes what equals and
   * hashCode see afterwards.
   */
  @Override
  public List<Restrictions> slicedRestrictions() {
    return slicedRestrictions;
  }

  @Override
  public Restrictions.BrandType brand() {
    return brand;
  }

  @Override
  public String brandName() {
    return brandName;
  }

  @Override
  public Solutions.FareFilter filterOptions() {
    return filterOptions;
  }

  @Override
  public Option<JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public String toString() {
    // Prints each property through its own toString, so nested values appear however their classes
    // render them.
    return "Fare{"
        + "fareId=" + fareId + ", "
        + "pricing=" + pricing + ", "
        + "restrictions=" + restrictions + ", "
        + "slicedRestrictions=" + slicedRestrictions + ", "
        + "brand=" + brand + ", "
        + "brandName=" + brandName + ", "
        + "filterOptions=" + filterOptions + ", "
        + "trackingProperties=" + trackingProperties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Each property is compared with Objects.equals, so the result rests on the equals methods of
    // FareId, TripPricing, Restrictions, FareFilter and Option; the && chain stops at the first
    // difference, starting with fareId.
    if (o instanceof Solutions.Fare) {
      Solutions.Fare that = (Solutions.Fare) o;
      return Objects.equals(fareId, that.fareId())
          && Objects.equals(pricing, that.pricing())
          && Objects.equals(restrictions, that.restrictions())
          && Objects.equals(slicedRestrictions, that.slicedRestrictions())
          && Objects.equals(brand, that.brand())
          && Objects.equals(brandName, that.brandName())
          && Objects.equals(filterOptions, that.filterOptions())
          && Objects.equals(trackingProperties, that.trackingProperties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Eight multiply-and-XOR rounds, one per property in declaration order; because a multiply
    // comes before each XOR, moving a value to another property changes the hash, and overflow
    // wraps without error.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(fareId);
    h *= 1000003;
    h ^= Objects.hashCode(pricing);
    h *= 1000003;
    h ^= Objects.hashCode(restrictions);
    h *= 1000003;
    h ^= Objects.hashCode(slicedRestrictions);
    h *= 1000003;
    h ^= Objects.hashCode(brand);
    h *= 1000003;
    h ^= Objects.hashCode(brandName);
    h *= 1000003;
    h ^= Objects.hashCode(filterOptions);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    return h;
  }
}
