/*
 * Describes one calendar date placed in a price bucket, with the bucket number, the date, two
 * flags, optional tracking properties and an optional fare request. Only the three object fields
 * are checked for null, since the int and the two booleans cannot be null. Equality and hashing
 * cover all six fields. Two dates that agree in every field, including the tracking JSON,
 * therefore count as one entry in a set or map.
 */
package com.eldevan.mountainview.models;

import com.eldevan.mountainview.models.calendar.Day;
import com.eldevan.mountainview.models.calendar.Month;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.models.routereport.PricingDataByDate;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.Transient;
import rx.Observable;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of FlexCalendar.BucketedDate: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_FlexCalendar_BucketedDate extends FlexCalendar.BucketedDate {

  /**
   * A plain int with no range check here. equals compares it with ==, and hashCode XORs it in as
   * is.
   */
  private final int bucket;

  private final LocalDate date;

  private final boolean recent;

  private final boolean lowerThanBucket;

  /**
   * Must be an Option, never null. An empty Option stands for absent properties, and the
   * constructor accepts it.
   */
  private final Option<JsonObject> trackingProperties;

  private final Option<NetFareRequest> netFareRequest;

  $AutoValue_FlexCalendar_BucketedDate(int bucket, LocalDate date, boolean recent, boolean lowerThanBucket, Option<JsonObject> trackingProperties, Option<NetFareRequest> netFareRequest) {
    this.bucket = bucket;
    // Checks run in parameter order (date, trackingProperties, netFareRequest), so the exception
    // names the first null among them.
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    this.recent = recent;
    this.lowerThanBucket = lowerThanBucket;
    if (trackingProperties == null) {
      throw new NullPointerException("Null trackingProperties");
    }
    this.trackingProperties = trackingProperties;
    if (netFareRequest == null) {
      throw new NullPointerException("Null netFareRequest");
    }
    this.netFareRequest = netFareRequest;
  }

  @Override
  public int bucket() {
    return bucket;
  }

  @Override
  public LocalDate date() {
    return date;
  }

  @Override
  public boolean recent() {
    return recent;
  }

  @Override
  public boolean lowerThanBucket() {
    return lowerThanBucket;
  }

  @Override
  public Option<JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public Option<NetFareRequest> netFareRequest() {
    return netFareRequest;
  }

  @Override
  public String toString() {
    return "BucketedDate{"
        + "bucket=" + bucket + ", "
        + "date=" + date + ", "
        + "recent=" + recent + ", "
        + "lowerThanBucket=" + lowerThanBucket + ", "
        + "trackingProperties=" + trackingProperties + ", "
        + "netFareRequest=" + netFareRequest
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FlexCalendar.BucketedDate) {
      FlexCalendar.BucketedDate that = (FlexCalendar.BucketedDate) o;
      // Primitive fields compare with == and object fields with Objects.equals. The && chain stops
      // at the first field that differs.
      return bucket == that.bucket()
          && Objects.equals(date, that.date())
          && recent == that.recent()
          && lowerThanBucket == that.lowerThanBucket()
          && Objects.equals(trackingProperties, that.trackingProperties())
          && Objects.equals(netFareRequest, that.netFareRequest());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // XORs in the raw int. With bucket 0 this step leaves h at 1000003; with bucket 3 it gives
    // 1000003 ^ 3 = 1000000.
    h ^= bucket;
    h *= 1000003;
    h ^= Objects.hashCode(date);
    h *= 1000003;
    // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    // Flipping recent or lowerThanBucket therefore changes the hash.
    h ^= (recent ? 1231 : 1237);
    h *= 1000003;
    h ^= (lowerThanBucket ? 1231 : 1237);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    h *= 1000003;
    h ^= Objects.hashCode(netFareRequest);
    return h;
  }
}
