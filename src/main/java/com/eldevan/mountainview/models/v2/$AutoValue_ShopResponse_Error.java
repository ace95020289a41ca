/*
 * Represents the error outcome of a shop response and carries only optional tracking properties as
 * a JSON object. The Option must be non-null. Equality, hash and text are made from it alone, so
 * two errors with equal tracking properties are equal.
 */
package com.eldevan.mountainview.models.v2;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.v2.prediction.Solutions;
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
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of ShopResponse.Error: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ShopResponse_Error extends ShopResponse.Error {

  /**
   * Missing tracking data is an empty Option, never null.
   */
  private final Option<JsonObject> trackingProperties;

  $AutoValue_ShopResponse_Error(Option<JsonObject> trackingProperties) {
    if (trackingProperties == null) {
      throw new NullPointerException("Null trackingProperties");
    }
    this.trackingProperties = trackingProperties;
  }

  @Override
  public Option<JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public String toString() {
    return "Error{"
        + "trackingProperties=" + trackingProperties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ShopResponse.Error instance and compares the tracking properties by the Option's
    // own equals.
    if (o instanceof ShopResponse.Error) {
      ShopResponse.Error that = (ShopResponse.Error) o;
      return Objects.equals(trackingProperties, that.trackingProperties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1000003 XOR the Option's hash.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    return h;
  }
}
