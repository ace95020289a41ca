/*
 * Describes one journey option built from an ordered list of Solutions.Segment values, with its
 * own SliceId, endpoints, primary carrier, times, day offset, text duration, stop count, warnings,
 * a Solutions.SliceSorts of sort keys and optional tracking data. Nothing here derives the
 * slice-level values from the segments, so stops, times and duration can disagree with the segment
 * list unless the code that builds the slice keeps them aligned. Equality and hashing run over all
 * thirteen properties and reach into the nested segments, sort keys and id through their own
 * equals and hashCode.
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
 * Value base of Solutions.Slice: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_Slice extends Solutions.Slice {

  /**
   * Identity of the slice as a Solutions.SliceId value. SliceOption and Tip refer to slices
   * through the same type, and because SliceId compares by value, two separately built ids with
   * the same text match.
   */
  private final Solutions.SliceId id;

  private final String origin;

  private final String destination;

  private final String primaryCarrier;

  private final LocalDateTime departureTime;

  private final LocalDateTime arrivalTime;

  /**
   * Any int is accepted without checks, including zero or negative.
   */
  private final int plusDays;

  private final String duration;

  private final int stops;

  /**
   * Stored as passed, not copied; its order is part of equality, so the same segments in another
   * order make a different slice.
   */
  private final List<Solutions.Segment> segments;

  private final List<Solutions.Warning> warnings;

  /**
   * Required, unlike trackingProperties. Its price is a BigDecimal, so the slice's equality
   * inherits the scale-sensitive comparison in SliceSorts.
   */
  private final Solutions.SliceSorts sorts;

  /**
   * Whether tracking data is present is told by the Option, and the field itself is never null.
   * Its contents are compared through Option's own equals.
   */
  private final Option<JsonObject> trackingProperties;

  /**
   * Fails fast with a NullPointerException naming the first null reference argument in parameter
   * order; plusDays and stops are assigned unchecked.
   */
  $AutoValue_Solutions_Slice(Solutions.SliceId id, String origin, String destination, String primaryCarrier, LocalDateTime departureTime, LocalDateTime arrivalTime, int plusDays, String duration, int stops, List<Solutions.Segment> segments, List<Solutions.Warning> warnings, Solutions.SliceSorts sorts, Option<JsonObject> trackingProperties) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (origin == null) {
      throw new NullPointerException("Null origin");
    }
    this.origin = origin;
    if (destination == null) {
      throw new NullPointerException("Null destination");
    }
    this.destination = destination;
    if (primaryCarrier == null) {
      throw new NullPointerException("Null primaryCarrier");
    }
    this.primaryCarrier = primaryCarrier;
    if (departureTime == null) {
      throw new NullPointerException("Null departureTime");
    }
    this.departureTime = departureTime;
    if (arrivalTime == null) {
      throw new NullPointerException("Null arrivalTime");
    }
    this.arrivalTime = arrivalTime;
    this.plusDays = plusDays;
    if (duration == null) {
      throw new NullPointerException("Null duration");
    }
    this.duration = duration;
    this.stops = stops;
    if (segments == null) {
      throw new NullPointerException("Null segments");
    }
    this.segments = segments;
    if (warnings == null) {
      throw new NullPointerException("Null warnings");
    }
    this.warnings = warnings;
    if (sorts == null) {
      throw new NullPointerException("Null sorts");
    }
    this.sorts = sorts;
    if (trackingProperties == null) {
      throw new NullPointerException("Null trackingProperties");
    }
    this.trackingProperties = trackingProperties;
  }

  @Override
  public Solutions.SliceId id() {
    return id;
  }

  @Override
  public String origin() {
    return origin;
  }

  @Override
  public String destination() {
    return destination;
  }

  @Override
  public String primaryCarrier() {
    return primaryCarrier;
  }

  @Override
  public LocalDateTime departureTime() {
    return departureTime;
  }

  @Override
  public LocalDateTime arrivalTime() {
    return arrivalTime;
  }

  @Override
  public int plusDays() {
    return plusDays;
  }

  @Override
  public String duration() {
    return duration;
  }

  @Override
  public int stops() {
    return stops;
  }

  @Override
  public List<Solutions.Segment> segments() {
    return segments;
  }

  @Override
  public List<Solutions.Warning> warnings() {
    return warnings;
  }

  @Override
  public Solutions.SliceSorts sorts() {
    return sorts;
  }

  @Override
  public Option<JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public String toString() {
    return "Slice{"
        + "id=" + id + ", "
        + "origin=" + origin + ", "
        + "destination=" + destination + ", "
        + "primaryCarrier=" + primaryCarrier + ", "
        + "departureTime=" + departureTime + ", "
        + "arrivalTime=" + arrivalTime + ", "
        + "plusDays=" + plusDays + ", "
        + "duration=" + duration + ", "
        + "stops=" + stops + ", "
        + "segments=" + segments + ", "
        + "warnings=" + warnings + ", "
        + "sorts=" + sorts + ", "
        + "trackingProperties=" + trackingProperties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Solutions.Slice) {
      Solutions.Slice that = (Solutions.Slice) o;
      // Compares id first and the nested lists near the end, and the && chain stops at the first
      // mismatch, so a simple field difference ends the walk before segments are compared element
      // by element.
      return Objects.equals(id, that.id())
          && Objects.equals(origin, that.origin())
          && Objects.equals(destination, that.destination())
          && Objects.equals(primaryCarrier, that.primaryCarrier())
          && Objects.equals(departureTime, that.departureTime())
          && Objects.equals(arrivalTime, that.arrivalTime())
          && plusDays == that.plusDays()
          && Objects.equals(duration, that.duration())
          && stops == that.stops()
          && Objects.equals(segments, that.segments())
          && Objects.equals(warnings, that.warnings())
          && Objects.equals(sorts, that.sorts())
          && Objects.equals(trackingProperties, that.trackingProperties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR chain as the other value types here. Because
    // segments and sorts contribute their own hashCode, a change to any nested segment field
    // changes this slice's hash as well. A slice whose lists are changed while it is a key in a
    // hash set or map will therefore no longer be found there.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(id);
    h *= 1000003;
    h ^= Objects.hashCode(origin);
    h *= 1000003;
    h ^= Objects.hashCode(destination);
    h *= 1000003;
    h ^= Objects.hashCode(primaryCarrier);
    h *= 1000003;
    h ^= Objects.hashCode(departureTime);
    h *= 1000003;
    h ^= Objects.hashCode(arrivalTime);
    h *= 1000003;
    h ^= plusDays;
    h *= 1000003;
    h ^= Objects.hashCode(duration);
    h *= 1000003;
    h ^= stops;
    h *= 1000003;
    h ^= Objects.hashCode(segments);
    h *= 1000003;
    h ^= Objects.hashCode(warnings);
    h *= 1000003;
    h ^= Objects.hashCode(sorts);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    return h;
  }
}
