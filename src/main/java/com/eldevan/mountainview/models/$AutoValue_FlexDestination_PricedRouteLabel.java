/*
 * Attaches a text label to a Funnel.PricedRoute, and both parts must be non-null at construction.
 * equals, hashCode and toString each read the route first and the label second.
 */
package com.eldevan.mountainview.models;

import com.eldevan.mountainview.models.routereport.Funnel;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of FlexDestination.PricedRouteLabel: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_FlexDestination_PricedRouteLabel extends FlexDestination.PricedRouteLabel {

  private final Funnel.PricedRoute pricedRoute;

  private final String label;

  $AutoValue_FlexDestination_PricedRouteLabel(Funnel.PricedRoute pricedRoute, String label) {
    // pricedRoute is checked first, so when both arguments are null the message names pricedRoute.
    if (pricedRoute == null) {
      throw new NullPointerException("Null pricedRoute");
    }
    this.pricedRoute = pricedRoute;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
  }

  @Override
  public Funnel.PricedRoute pricedRoute() {
    return pricedRoute;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public String toString() {
    return "PricedRouteLabel{"
        + "pricedRoute=" + pricedRoute + ", "
        + "label=" + label
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FlexDestination.PricedRouteLabel) {
      FlexDestination.PricedRouteLabel that = (FlexDestination.PricedRouteLabel) o;
      // Accepts any PricedRouteLabel implementation. The route compares through its own equals and
      // the label by string content.
      return Objects.equals(pricedRoute, that.pricedRoute())
          && Objects.equals(label, that.label());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is ((1000003 ^ routeHash) * 1000003) ^ labelHash, wrapping on overflow.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(pricedRoute);
    h *= 1000003;
    h ^= Objects.hashCode(label);
    return h;
  }
}
