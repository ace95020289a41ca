/*
 * Wraps the list of priced route labels returned for available destinations. The single list is
 * required and kept as passed. It is the only input to equality, hashing and text.
 */
package com.eldevan.mountainview.models;

import com.eldevan.mountainview.models.routereport.Funnel;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of FlexDestination.AvailableDestinationsResponse: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_FlexDestination_AvailableDestinationsResponse extends FlexDestination.AvailableDestinationsResponse {

  private final List<FlexDestination.PricedRouteLabel> pricedRouteLabels;

  $AutoValue_FlexDestination_AvailableDestinationsResponse(List<FlexDestination.PricedRouteLabel> pricedRouteLabels) {
    // An empty list is accepted; only null is refused.
    if (pricedRouteLabels == null) {
      throw new NullPointerException("Null pricedRouteLabels");
    }
    this.pricedRouteLabels = pricedRouteLabels;
  }

  @Override
  public List<FlexDestination.PricedRouteLabel> pricedRouteLabels() {
    return pricedRouteLabels;
  }

  @Override
  public String toString() {
    return "AvailableDestinationsResponse{"
        + "pricedRouteLabels=" + pricedRouteLabels
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FlexDestination.AvailableDestinationsResponse) {
      FlexDestination.AvailableDestinationsResponse that = (FlexDestination.AvailableDestinationsResponse) o;
      // Two responses are equal when their lists hold equal labels in the same order.
      return Objects.equals(pricedRouteLabels, that.pricedRouteLabels());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field, the hash is 1000003 ^ listHash. An empty list hashes to 1 under the List
    // contract, which gives 1000002.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(pricedRouteLabels);
    return h;
  }
}
