/*
 * Carries a shop request as an immutable pair: an alert grouping key typed by trip filter and date
 * grouping, and an Option holding a list of carrier strings. Both must be non-null, so whether
 * carriers are given is told by the Option, not by null.
 */
package com.eldevan.mountainview.models.v2;

import com.eldevan.mountainview.models.alert.GroupingKey.TripFilter;
import com.eldevan.mountainview.models.alert.GroupingKey.TripGrouping.DateGrouping;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.utils.Option;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of ShopRequest: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ShopRequest extends ShopRequest {

  private final GroupingKey<TripFilter, DateGrouping> alertKey;

  /**
   * The Option itself must be non-null; whether a list is present is told by the Option.
   */
  private final Option<List<String>> onCarriers;

  /**
   * The alertKey is checked before onCarriers, so if both are null the message names alertKey.
   */
  $AutoValue_ShopRequest(GroupingKey<TripFilter, DateGrouping> alertKey, Option<List<String>> onCarriers) {
    if (alertKey == null) {
      throw new NullPointerException("Null alertKey");
    }
    this.alertKey = alertKey;
    if (onCarriers == null) {
      throw new NullPointerException("Null onCarriers");
    }
    this.onCarriers = onCarriers;
  }

  @Override
  public GroupingKey<TripFilter, DateGrouping> alertKey() {
    return alertKey;
  }

  @Override
  public Option<List<String>> onCarriers() {
    return onCarriers;
  }

  @Override
  public String toString() {
    return "ShopRequest{"
        + "alertKey=" + alertKey + ", "
        + "onCarriers=" + onCarriers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShopRequest) {
      ShopRequest that = (ShopRequest) o;
      // Compares the key and the Option through Objects.equals, so their own equals methods
      // decide.
      return Objects.equals(alertKey, that.alertKey())
          && Objects.equals(onCarriers, that.onCarriers());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked form: h = ((1000003 ^ hash(alertKey)) * 1000003) ^ hash(onCarriers), with int
    // overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(alertKey);
    h *= 1000003;
    h ^= Objects.hashCode(onCarriers);
    return h;
  }
}
