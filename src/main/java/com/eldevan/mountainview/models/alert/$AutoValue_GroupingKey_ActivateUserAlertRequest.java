/*
 * Holds the alert key and optional attribution properties of an activate request as an immutable
 * value. The constructor rejects a null for either property, so absent attribution must come as an
 * empty Option. The accessors return the stored references. toString, equals and hashCode are all
 * built from the same two properties in the same order, which keeps equal values at equal hash
 * codes.
 */
package com.eldevan.mountainview.models.alert;

import android.content.Context;
import androidx.annotation.StringRes;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.airport.AirportRegionLike;
import com.eldevan.mountainview.models.airport.RouteLike;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.utils.HopperUtils;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;
import com.google.auto.value.AutoValue;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;
import rx.Observable;
import rx.functions.Func1;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of GroupingKey.ActivateUserAlertRequest: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_GroupingKey_ActivateUserAlertRequest extends GroupingKey.ActivateUserAlertRequest {

  private final com.eldevan.mountainview.models.alert.GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey;

  private final Option<JsonObject> attributionProperties;

  /**
   * Checks alertKey first, so when both arguments are null the exception message is "Null
   * alertKey".
   */
  $AutoValue_GroupingKey_ActivateUserAlertRequest(com.eldevan.mountainview.models.alert.GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey, Option<JsonObject> attributionProperties) {
    if (alertKey == null) {
      throw new NullPointerException("Null alertKey");
    }
    this.alertKey = alertKey;
    if (attributionProperties == null) {
      throw new NullPointerException("Null attributionProperties");
    }
    this.attributionProperties = attributionProperties;
  }

  @Override
  public com.eldevan.mountainview.models.alert.GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey() {
    return alertKey;
  }

  @Override
  public Option<JsonObject> attributionProperties() {
    return attributionProperties;
  }

  @Override
  public String toString() {
    return "ActivateUserAlertRequest{"
        + "alertKey=" + alertKey + ", "
        + "attributionProperties=" + attributionProperties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract request type and reads the other side through its
    // accessors, so any implementation with equal properties counts as equal, not just this class.
    if (o instanceof GroupingKey.ActivateUserAlertRequest) {
      GroupingKey.ActivateUserAlertRequest that = (GroupingKey.ActivateUserAlertRequest) o;
      // Both properties are non-null by the constructor, so Objects.equals here hands off to their
      // own equals; attribution equality thus rests on how Option compares its contents.
      return Objects.equals(alertKey, that.alertKey())
          && Objects.equals(attributionProperties, that.attributionProperties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
    // in that property's hash. With key hash k and attribution hash a the result is ((1000003 ^ k)
    // * 1000003) ^ a, with int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(alertKey);
    h *= 1000003;
    h ^= Objects.hashCode(attributionProperties);
    return h;
  }
}
