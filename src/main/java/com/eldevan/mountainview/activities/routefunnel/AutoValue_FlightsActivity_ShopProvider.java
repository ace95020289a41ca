/*
 * Immutable value holding one non-null shop funnel, with equality, hashing and toString based only
 * on that funnel. The constructor enforces non-null, so the other methods never need to guard the
 * field.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

import com.eldevan.mountainview.models.routereport.Funnel;

final class AutoValue_FlightsActivity_ShopProvider extends FlightsActivity.ShopProvider {

  private final Funnel.ShopFunnel funnel;

  AutoValue_FlightsActivity_ShopProvider(
      Funnel.ShopFunnel funnel) {
    if (funnel == null) {
      throw new NullPointerException("Null funnel");
    }
    this.funnel = funnel;
  }

  @Override
  public Funnel.ShopFunnel funnel() {
    return funnel;
  }

  @Override
  public String toString() {
    return "ShopProvider{"
        + "funnel=" + funnel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ShopProvider is accepted and compared by its funnel accessor, so equality does not
    // depend on the concrete class.
    if (o instanceof FlightsActivity.ShopProvider) {
      FlightsActivity.ShopProvider that = (FlightsActivity.ShopProvider) o;
      return (this.funnel.equals(that.funnel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.funnel.hashCode();
    return h;
  }

}
