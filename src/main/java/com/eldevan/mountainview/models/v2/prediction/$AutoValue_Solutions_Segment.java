/*
 * Describes one leg of travel between an origin and a destination, with its times, day offsets,
 * stop count, connecting airports, carrier, flight number, durations and warnings, all fixed once
 * built. The constructor refuses null for each reference argument but takes the three int counts
 * without any range check. Equality and hashing cover all thirteen properties in declared order,
 * comparing ints with == and everything else through Objects.equals. Nested Solutions.Warning
 * values must therefore define their own equality for two segments to match.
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
 * Value base of Solutions.Segment: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_Segment extends Solutions.Segment {

  /**
   * Origin and destination are free text; nothing here validates them or compares them with each
   * other.
   */
  private final String origin;

  private final String destination;

  /**
   * Joda LocalDateTime carries no time zone or offset, so equality compares the local date-time
   * values only.
   */
  private final LocalDateTime departureTime;

  private final LocalDateTime arrivalTime;

  /**
   * Any int is accepted, zero or negative included, and nothing here relates it to departureTime
   * or arrivalTime.
   */
  private final int departurePlusDays;

  private final int arrivalPlusDays;

  private final int stops;

  /**
   * Kept as the very list passed in, not a copy, so later changes to that list by its holder show
   * up in connectingAirports(), equals and hashCode; an empty list is allowed, null is not.
   */
  private final List<String> connectingAirports;

  private final String marketingCarrier;

  private final String flightNumber;

  private final String duration;

  /**
   * Whether a layover value is present is told by the Option, never by a null field.
   */
  private final Option<String> layoverDuration;

  /**
   * Same sharing rule as connectingAirports: the list reference is stored unchanged.
   */
  private final List<Solutions.Warning> warnings;

  /**
   * Runs the null checks in parameter order and assigns each field right after its check, so the
   * first null argument decides the exception message; the int arguments sit between the checks
   * and are stored unchecked.
   */
  $AutoValue_Solutions_Segment(String origin, String destination, LocalDateTime departureTime, LocalDateTime arrivalTime, int departurePlusDays, int arrivalPlusDays, int stops, List<String> connectingAirports, String marketingCarrier, String flightNumber, String duration, Option<String> layoverDuration, List<Solutions.Warning> warnings) {
    if (origin == null) {
      throw new NullPointerException("Null origin");
    }
    this.origin = origin;
    if (destination == null) {
      throw new NullPointerException("Null destination");
    }
    this.destination = destination;
    if (departureTime == null) {
      throw new NullPointerException("Null departureTime");
    }
    this.departureTime = departureTime;
    if (arrivalTime == null) {
      throw new NullPointerException("Null arrivalTime");
    }
    this.arrivalTime = arrivalTime;
    this.departurePlusDays = departurePlusDays;
    this.arrivalPlusDays = arrivalPlusDays;
    this.stops = stops;
    if (connectingAirports == null) {
      throw new NullPointerException("Null connectingAirports");
    }
    this.connectingAirports = connectingAirports;
    if (marketingCarrier == null) {
      throw new NullPointerException("Null marketingCarrier");
    }
    this.marketingCarrier = marketingCarrier;
    if (flightNumber == null) {
      throw new NullPointerException("Null flightNumber");
    }
    this.flightNumber = flightNumber;
    if (duration == null) {
      throw new NullPointerException("Null duration");
    }
    this.duration = duration;
    if (layoverDuration == null) {
      throw new NullPointerException("Null layoverDuration");
    }
    this.layoverDuration = layoverDuration;
    if (warnings == null) {
      throw new NullPointerException("Null warnings");
    }
    this.warnings = warnings;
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
  public LocalDateTime departureTime() {
    return departureTime;
  }

  @Override
  public LocalDateTime arrivalTime() {
    return arrivalTime;
  }

  @Override
  public int departurePlusDays() {
    return departurePlusDays;
  }

  @Override
  public int arrivalPlusDays() {
    return arrivalPlusDays;
  }

  @Override
  public int stops() {
    return stops;
  }

  @Override
  public List<String> connectingAirports() {
    return connectingAirports;
  }

  @Override
  public String marketingCarrier() {
    return marketingCarrier;
  }

  @Override
  public String flightNumber() {
    return flightNumber;
  }

  @Override
  public String duration() {
    return duration;
  }

  @Override
  public Option<String> layoverDuration() {
    return layoverDuration;
  }

  @Override
  public List<Solutions.Warning> warnings() {
    return warnings;
  }

  @Override
  public String toString() {
    return "Segment{"
        + "origin=" + origin + ", "
        + "destination=" + destination + ", "
        + "departureTime=" + departureTime + ", "
        + "arrivalTime=" + arrivalTime + ", "
        + "departurePlusDays=" + departurePlusDays + ", "
        + "arrivalPlusDays=" + arrivalPlusDays + ", "
        + "stops=" + stops + ", "
        + "connectingAirports=" + connectingAirports + ", "
        + "marketingCarrier=" + marketingCarrier + ", "
        + "flightNumber=" + flightNumber + ", "
        + "duration=" + duration + ", "
        + "layoverDuration=" + layoverDuration + ", "
        + "warnings=" + warnings
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Solutions.Segment) {
      Solutions.Segment that = (Solutions.Segment) o;
      // List properties match only when both lists hold equal elements in the same order, as
      // List.equals requires. The ints are compared by value through the other object's accessors,
      // so any Solutions.Segment implementation can equal this one.
      return Objects.equals(origin, that.origin())
          && Objects.equals(destination, that.destination())
          && Objects.equals(departureTime, that.departureTime())
          && Objects.equals(arrivalTime, that.arrivalTime())
          && departurePlusDays == that.departurePlusDays()
          && arrivalPlusDays == that.arrivalPlusDays()
          && stops == that.stops()
          && Objects.equals(connectingAirports, that.connectingAirports())
          && Objects.equals(marketingCarrier, that.marketingCarrier())
          && Objects.equals(flightNumber, that.flightNumber())
          && Objects.equals(duration, that.duration())
          && Objects.equals(layoverDuration, that.layoverDuration())
          && Objects.equals(warnings, that.warnings());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Int fields are mixed in directly, without a hash call. For the stops step, h becomes (h *
    // 1000003) ^ stops, so stops of 1 and 3 differ by 1 ^ 3 = 2 at that step before the six later
    // steps mix it further.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(origin);
    h *= 1000003;
    h ^= Objects.hashCode(destination);
    h *= 1000003;
    h ^= Objects.hashCode(departureTime);
    h *= 1000003;
    h ^= Objects.hashCode(arrivalTime);
    h *= 1000003;
    h ^= departurePlusDays;
    h *= 1000003;
    h ^= arrivalPlusDays;
    h *= 1000003;
    h ^= stops;
    h *= 1000003;
    h ^= Objects.hashCode(connectingAirports);
    h *= 1000003;
    h ^= Objects.hashCode(marketingCarrier);
    h *= 1000003;
    h ^= Objects.hashCode(flightNumber);
    h *= 1000003;
    h ^= Objects.hashCode(duration);
    h *= 1000003;
    h ^= Objects.hashCode(layoverDuration);
    h *= 1000003;
    h ^= Objects.hashCode(warnings);
    return h;
  }
}
