/*
 * Holds a message about fare availability together with a NetFareResponse.PriceChange, and both
 * are required when built. equals and hashCode combine message first, then priceChange.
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
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of NetFareResponse.AvailabilityCopy: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_NetFareResponse_AvailabilityCopy extends NetFareResponse.AvailabilityCopy {

  private final String message;

  private final NetFareResponse.PriceChange priceChange;

  $AutoValue_NetFareResponse_AvailabilityCopy(String message, NetFareResponse.PriceChange priceChange) {
    // message is checked before priceChange. An empty message string is accepted.
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (priceChange == null) {
      throw new NullPointerException("Null priceChange");
    }
    this.priceChange = priceChange;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public NetFareResponse.PriceChange priceChange() {
    return priceChange;
  }

  @Override
  public String toString() {
    return "AvailabilityCopy{"
        + "message=" + message + ", "
        + "priceChange=" + priceChange
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetFareResponse.AvailabilityCopy) {
      NetFareResponse.AvailabilityCopy that = (NetFareResponse.AvailabilityCopy) o;
      // Two values are equal when both the message text and the price change compare equal through
      // their own equals. This holds for any AvailabilityCopy implementation.
      return Objects.equals(message, that.message())
          && Objects.equals(priceChange, that.priceChange());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is ((1000003 ^ messageHash) * 1000003) ^ priceChangeHash. String hashes depend
    // only on content, so equal texts hash alike.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(message);
    h *= 1000003;
    h ^= Objects.hashCode(priceChange);
    return h;
  }
}
