/*
 * Holds the full result of a prediction search: flight options, slices and fares as lists, a
 * required current lowest price, and several optional extras such as highlights, banners, a
 * comparable price, an announcement and tracking properties. The constructor checks all ten
 * references for null in parameter order and stores them unchanged. The accessors hand back those
 * same references. equals and hashCode walk the ten properties in the same order, so equality
 * means every list, option and string matches.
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
 * Value base of Solutions: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions extends Solutions {

  /**
   * The list reference is stored exactly as passed, with no copy here, so later changes to that
   * list through another reference show up in the accessor, equals and hashCode.
   */
  private final List<Solutions.FlightOption> options;

  private final Option<Solutions.Highlighted> highlighted;

  private final List<Solutions.Slice> slices;

  private final List<Solutions.Fare> fares;

  private final Option<Solutions.BannerOptions> banner;

  private final Option<Solutions.NetFareBanner> netBanner;

  /**
   * The one required plain string, holding the price as text; no parsing or number checks happen
   * in this class.
   */
  private final String currentLowestPrice;

  private final Option<String> comparablePrice;

  private final Option<Announcement> announcement;

  /**
   * Part of equality and hashing, so two results that differ only in tracking data are unequal.
   */
  private final Option<JsonObject> trackingProperties;

  /**
   * Ten null checks in parameter order. An empty list passes; only a null reference fails.
   * Optional properties must be given an Option instance, since a null Option is rejected like any
   * other missing value.
   */
  $AutoValue_Solutions(List<Solutions.FlightOption> options, Option<Solutions.Highlighted> highlighted, List<Solutions.Slice> slices, List<Solutions.Fare> fares, Option<Solutions.BannerOptions> banner, Option<Solutions.NetFareBanner> netBanner, String currentLowestPrice, Option<String> comparablePrice, Option<Announcement> announcement, Option<JsonObject> trackingProperties) {
    if (options == null) {
      throw new NullPointerException("Null options");
    }
    this.options = options;
    if (highlighted == null) {
      throw new NullPointerException("Null highlighted");
    }
    this.highlighted = highlighted;
    if (slices == null) {
      throw new NullPointerException("Null slices");
    }
    this.slices = slices;
    if (fares == null) {
      throw new NullPointerException("Null fares");
    }
    this.fares = fares;
    if (banner == null) {
      throw new NullPointerException("Null banner");
    }
    this.banner = banner;
    if (netBanner == null) {
      throw new NullPointerException("Null netBanner");
    }
    this.netBanner = netBanner;
    if (currentLowestPrice == null) {
      throw new NullPointerException("Null currentLowestPrice");
    }
    this.currentLowestPrice = currentLowestPrice;
    if (comparablePrice == null) {
      throw new NullPointerException("Null comparablePrice");
    }
    this.comparablePrice = comparablePrice;
    if (announcement == null) {
      throw new NullPointerException("Null announcement");
    }
    this.announcement = announcement;
    if (trackingProperties == null) {
      throw new NullPointerException("Null trackingProperties");
    }
    this.trackingProperties = trackingProperties;
  }

  @Override
  public List<Solutions.FlightOption> options() {
    return options;
  }

  @Override
  public Option<Solutions.Highlighted> highlighted() {
    return highlighted;
  }

  @Override
  public List<Solutions.Slice> slices() {
    return slices;
  }

  @Override
  public List<Solutions.Fare> fares() {
    return fares;
  }

  @Override
  public Option<Solutions.BannerOptions> banner() {
    return banner;
  }

  @Override
  public Option<Solutions.NetFareBanner> netBanner() {
    return netBanner;
  }

  @Override
  public String currentLowestPrice() {
    return currentLowestPrice;
  }

  @Override
  public Option<String> comparablePrice() {
    return comparablePrice;
  }

  @Override
  public Option<Announcement> announcement() {
    return announcement;
  }

  @Override
  public Option<JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public String toString() {
    // Every list is printed in full through its elements' toString, so a large result set yields
    // very long text.
    return "Solutions{"
        + "options=" + options + ", "
        + "highlighted=" + highlighted + ", "
        + "slices=" + slices + ", "
        + "fares=" + fares + ", "
        + "banner=" + banner + ", "
        + "netBanner=" + netBanner + ", "
        + "currentLowestPrice=" + currentLowestPrice + ", "
        + "comparablePrice=" + comparablePrice + ", "
        + "announcement=" + announcement + ", "
        + "trackingProperties=" + trackingProperties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Solutions) {
      Solutions that = (Solutions) o;
      // && stops at the first mismatch, in declaration order. The lists are compared by
      // List.equals, which requires the same elements in the same order, so a reordered options
      // list makes two results unequal.
      return Objects.equals(options, that.options())
          && Objects.equals(highlighted, that.highlighted())
          && Objects.equals(slices, that.slices())
          && Objects.equals(fares, that.fares())
          && Objects.equals(banner, that.banner())
          && Objects.equals(netBanner, that.netBanner())
          && Objects.equals(currentLowestPrice, that.currentLowestPrice())
          && Objects.equals(comparablePrice, that.comparablePrice())
          && Objects.equals(announcement, that.announcement())
          && Objects.equals(trackingProperties, that.trackingProperties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Ten rounds of h = h * 1000003 XOR hash(next property), wrapping on int overflow. Worked
    // start: an empty options list hashes to 1 under the List contract, so the first round gives
    // 1000003 XOR 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(options);
    h *= 1000003;
    h ^= Objects.hashCode(highlighted);
    h *= 1000003;
    h ^= Objects.hashCode(slices);
    h *= 1000003;
    h ^= Objects.hashCode(fares);
    h *= 1000003;
    h ^= Objects.hashCode(banner);
    h *= 1000003;
    h ^= Objects.hashCode(netBanner);
    h *= 1000003;
    h ^= Objects.hashCode(currentLowestPrice);
    h *= 1000003;
    h ^= Objects.hashCode(comparablePrice);
    h *= 1000003;
    h ^= Objects.hashCode(announcement);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    return h;
  }
}
