/*
 * Bundles what is needed to ask for a net fare: a Funnel.NetFareFlightList, optional attribution
 * JSON and a flag for hiding carrier names. The two object fields are required, and the boolean
 * needs no check. All three take part in equality and hashing, so requests that differ only in the
 * flag are distinct.
 */
package com.eldevan.mountainview.models;

import com.eldevan.mountainview.models.routereport.Funnel;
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
 * Value base of NetFareRequest: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_NetFareRequest extends NetFareRequest {

  private final Funnel.NetFareFlightList netFareFlightList;

  /**
   * Must be an Option. Pass an empty one when there are no attribution properties.
   */
  private final Option<JsonObject> attributionProperties;

  private final boolean hideCarrierNames;

  $AutoValue_NetFareRequest(Funnel.NetFareFlightList netFareFlightList, Option<JsonObject> attributionProperties, boolean hideCarrierNames) {
    // netFareFlightList is checked before attributionProperties. hideCarrierNames is a primitive
    // and cannot be null.
    if (netFareFlightList == null) {
      throw new NullPointerException("Null netFareFlightList");
    }
    this.netFareFlightList = netFareFlightList;
    if (attributionProperties == null) {
      throw new NullPointerException("Null attributionProperties");
    }
    this.attributionProperties = attributionProperties;
    this.hideCarrierNames = hideCarrierNames;
  }

  @Override
  public Funnel.NetFareFlightList netFareFlightList() {
    return netFareFlightList;
  }

  @Override
  public Option<JsonObject> attributionProperties() {
    return attributionProperties;
  }

  @Override
  public boolean hideCarrierNames() {
    return hideCarrierNames;
  }

  @Override
  public String toString() {
    return "NetFareRequest{"
        + "netFareFlightList=" + netFareFlightList + ", "
        + "attributionProperties=" + attributionProperties + ", "
        + "hideCarrierNames=" + hideCarrierNames
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetFareRequest) {
      NetFareRequest that = (NetFareRequest) o;
      // The flag is compared last, with ==, after the two Objects.equals checks.
      return Objects.equals(netFareFlightList, that.netFareFlightList())
          && Objects.equals(attributionProperties, that.attributionProperties())
          && hideCarrierNames == that.hideCarrierNames();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(netFareFlightList);
    h *= 1000003;
    h ^= Objects.hashCode(attributionProperties);
    h *= 1000003;
    // true adds 1231 and false adds 1237, as Boolean.hashCode does. With the other two hashes
    // fixed, flipping the flag changes the result by the XOR of those constants (1231 ^ 1237 =
    // 26).
    h ^= (hideCarrierNames ? 1231 : 1237);
    return h;
  }
}
