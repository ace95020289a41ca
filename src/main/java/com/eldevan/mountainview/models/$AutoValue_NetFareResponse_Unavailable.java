/*
 * Marks an unavailable net fare result. It carries only optional tracking JSON, which must be
 * given as a non-null Option. That Option is the sole input to equality, hashing and text.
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
 * Value base of NetFareResponse.Unavailable: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_NetFareResponse_Unavailable extends NetFareResponse.Unavailable {

  private final Option<com.google.gson.JsonObject> trackingProperties;

  $AutoValue_NetFareResponse_Unavailable(Option<com.google.gson.JsonObject> trackingProperties) {
    // An empty Option says there are no tracking properties; null is refused.
    if (trackingProperties == null) {
      throw new NullPointerException("Null trackingProperties");
    }
    this.trackingProperties = trackingProperties;
  }

  @Override
  public Option<com.google.gson.JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public String toString() {
    return "Unavailable{"
        + "trackingProperties=" + trackingProperties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetFareResponse.Unavailable) {
      NetFareResponse.Unavailable that = (NetFareResponse.Unavailable) o;
      // Any two Unavailable values with equal tracking Options are equal, whatever their
      // implementation.
      return Objects.equals(trackingProperties, that.trackingProperties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field, the hash is 1000003 ^ trackingHash.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    return h;
  }
}
