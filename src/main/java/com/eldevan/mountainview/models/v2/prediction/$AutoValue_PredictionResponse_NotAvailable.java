/*
 * Holds the response for a prediction that is not available: the solutions and the optional JSON
 * tracking properties, both required to be non-null. The constructor enforces that and the
 * accessors hand back the stored values. toString, equals and hashCode each use both properties in
 * the order solutions, then trackingProperties.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.sharing.models.ShareResponse;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PredictionResponse.NotAvailable: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PredictionResponse_NotAvailable extends PredictionResponse.NotAvailable {

  private final Solutions solutions;

  private final Option<JsonObject> trackingProperties;

  /**
   * solutions is checked and stored before trackingProperties, so if both are null the exception
   * names only solutions.
   */
  $AutoValue_PredictionResponse_NotAvailable(Solutions solutions, Option<JsonObject> trackingProperties) {
    if (solutions == null) {
      throw new NullPointerException("Null solutions");
    }
    this.solutions = solutions;
    if (trackingProperties == null) {
      throw new NullPointerException("Null trackingProperties");
    }
    this.trackingProperties = trackingProperties;
  }

  @Override
  public Solutions solutions() {
    return solutions;
  }

  @Override
  public Option<JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public String toString() {
    return "NotAvailable{"
        + "solutions=" + solutions + ", "
        + "trackingProperties=" + trackingProperties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any NotAvailable implementation and compares through its accessors, so two values
    // with equal solutions and tracking properties are equal whatever their class.
    if (o instanceof PredictionResponse.NotAvailable) {
      PredictionResponse.NotAvailable that = (PredictionResponse.NotAvailable) o;
      return Objects.equals(solutions, that.solutions())
          && Objects.equals(trackingProperties, that.trackingProperties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is ((1 * 1000003) ^ hash(solutions)) * 1000003 ^ hash(trackingProperties) in
    // wrapping int arithmetic. Swapping the two rounds would change the number but not its
    // agreement with equals.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(solutions);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    return h;
  }
}
