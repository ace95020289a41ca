/*
 * Immutable value holding exactly one net fare request. Null is rejected in the constructor, so
 * the accessor, toString, equals and hashCode all dereference the field without checks.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

import com.eldevan.mountainview.models.NetFareRequest;

final class AutoValue_FlightsActivity_NetFaresProvider extends FlightsActivity.NetFaresProvider {

  private final NetFareRequest netFareRequest;

  AutoValue_FlightsActivity_NetFaresProvider(
      NetFareRequest netFareRequest) {
    if (netFareRequest == null) {
      throw new NullPointerException("Null netFareRequest");
    }
    this.netFareRequest = netFareRequest;
  }

  @Override
  public NetFareRequest netFareRequest() {
    return netFareRequest;
  }

  @Override
  public String toString() {
    return "NetFaresProvider{"
        + "netFareRequest=" + netFareRequest
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any NetFaresProvider is compared through its accessor, not just this class, so another
    // subclass with an equal request counts as equal.
    if (o instanceof FlightsActivity.NetFaresProvider) {
      FlightsActivity.NetFaresProvider that = (FlightsActivity.NetFaresProvider) o;
      return (this.netFareRequest.equals(that.netFareRequest()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Start at 1, multiply by 1000003, then XOR the request's hash, matching the mixing used by
    // the sibling value classes.
    int h = 1;
    h *= 1000003;
    h ^= this.netFareRequest.hashCode();
    return h;
  }

}
