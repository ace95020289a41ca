/*
 * Holds the inputs of a prediction request as an immutable value: a grouping key for an alert, two
 * flags, an optional recent price and an optional set of experiment variables. The constructor
 * rejects null for every reference property, so absence is carried by an empty Option and never by
 * null. The accessors return the stored fields, and toString, equals and hashCode each read all
 * five properties in the same fixed order.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.v2.experiments.Experiment;
import com.eldevan.mountainview.utils.Option;
import com.google.auto.value.AutoValue;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.Set;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PredictionRequest: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PredictionRequest extends PredictionRequest {

  private final GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey;

  private final boolean isOnboarding;

  private final boolean autoWatch;

  private final Option<RecentPrice> recentPrice;

  private final Option<Set<com.eldevan.mountainview.models.v2.experiments.Experiment.Variable>> supportedVariables;

  /**
   * Checks run in parameter order, so when several arguments are null the exception names the
   * first of alertKey, recentPrice and supportedVariables. The two booleans need no check.
   */
  $AutoValue_PredictionRequest(GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey, boolean isOnboarding, boolean autoWatch, Option<RecentPrice> recentPrice, Option<Set<com.eldevan.mountainview.models.v2.experiments.Experiment.Variable>> supportedVariables) {
    if (alertKey == null) {
      throw new NullPointerException("Null alertKey");
    }
    this.alertKey = alertKey;
    this.isOnboarding = isOnboarding;
    this.autoWatch = autoWatch;
    if (recentPrice == null) {
      throw new NullPointerException("Null recentPrice");
    }
    this.recentPrice = recentPrice;
    if (supportedVariables == null) {
      throw new NullPointerException("Null supportedVariables");
    }
    this.supportedVariables = supportedVariables;
  }

  @Override
  public GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey() {
    return alertKey;
  }

  @Override
  public boolean isOnboarding() {
    return isOnboarding;
  }

  @Override
  public boolean autoWatch() {
    return autoWatch;
  }

  @Override
  public Option<RecentPrice> recentPrice() {
    return recentPrice;
  }

  @Override
  public Option<Set<com.eldevan.mountainview.models.v2.experiments.Experiment.Variable>> supportedVariables() {
    return supportedVariables;
  }

  @Override
  public String toString() {
    return "PredictionRequest{"
        + "alertKey=" + alertKey + ", "
        + "isOnboarding=" + isOnboarding + ", "
        + "autoWatch=" + autoWatch + ", "
        + "recentPrice=" + recentPrice + ", "
        + "supportedVariables=" + supportedVariables
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any PredictionRequest, not only this class, and reads the other side through its
    // accessors, so two implementations with equal properties compare equal.
    if (o instanceof PredictionRequest) {
      PredictionRequest that = (PredictionRequest) o;
      // These checks cover the same five properties as hashCode, which keeps equal objects hashing
      // alike. Keep both lists in step when a property is added.
      return Objects.equals(alertKey, that.alertKey())
          && isOnboarding == that.isOnboarding()
          && autoWatch == that.autoWatch()
          && Objects.equals(recentPrice, that.recentPrice())
          && Objects.equals(supportedVariables, that.supportedVariables());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each round multiplies by 1000003 and XORs in the next property's hash, and int overflow
    // wraps. A boolean contributes 1231 for true and 1237 for false, the same values
    // Boolean.hashCode uses. For example, an alertKey hash of 5 gives (1 * 1000003) ^ 5 = 1000006
    // before the next multiply.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(alertKey);
    h *= 1000003;
    h ^= (isOnboarding ? 1231 : 1237);
    h *= 1000003;
    h ^= (autoWatch ? 1231 : 1237);
    h *= 1000003;
    h ^= Objects.hashCode(recentPrice);
    h *= 1000003;
    h ^= Objects.hashCode(supportedVariables);
    return h;
  }
}
