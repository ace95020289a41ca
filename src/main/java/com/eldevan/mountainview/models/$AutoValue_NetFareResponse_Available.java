/*
 * Holds an available net fare result: the Solutions found, optional availability text and optional
 * tracking JSON. Solutions must be present, while the other two are Options that must still be
 * non-null. Equality and hashing use all three fields in declaration order.
 */
package com.eldevan.mountainview.models;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.utils.Option;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of NetFareResponse.Available: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_NetFareResponse_Available extends NetFareResponse.Available {

  private final Solutions solutions;

  private final Option<NetFareResponse.AvailabilityCopy> availabilityCopy;

  /**
   * The full type name com.google.gson.JsonObject names the same type as the imported JsonObject.
   */
  private final Option<com.google.gson.JsonObject> trackingProperties;

  $AutoValue_NetFareResponse_Available(Solutions solutions, Option<NetFareResponse.AvailabilityCopy> availabilityCopy, Option<com.google.gson.JsonObject> trackingProperties) {
    // Construction fails on the first null in the order solutions, availabilityCopy,
    // trackingProperties.
    if (solutions == null) {
      throw new NullPointerException("Null solutions");
    }
    this.solutions = solutions;
    if (availabilityCopy == null) {
      throw new NullPointerException("Null availabilityCopy");
    }
    this.availabilityCopy = availabilityCopy;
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
  public Option<NetFareResponse.AvailabilityCopy> availabilityCopy() {
    return availabilityCopy;
  }

  @Override
  public Option<com.google.gson.JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public String toString() {
    return "Available{"
        + "solutions=" + solutions + ", "
        + "availabilityCopy=" + availabilityCopy + ", "
        + "trackingProperties=" + trackingProperties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetFareResponse.Available) {
      NetFareResponse.Available that = (NetFareResponse.Available) o;
      // Every field joins the && chain. Two results with the same solutions but different tracking
      // properties are therefore not equal.
      return Objects.equals(solutions, that.solutions())
          && Objects.equals(availabilityCopy, that.availabilityCopy())
          && Objects.equals(trackingProperties, that.trackingProperties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash. The solutions hash
    // is thus multiplied twice more, and the tracking hash enters as is.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(solutions);
    h *= 1000003;
    h ^= Objects.hashCode(availabilityCopy);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    return h;
  }
}
