/*
 * Wraps a non-null PassengersResult as the response to a passenger-validation poll. The value is
 * immutable, and its equality, hash and text come from that result alone.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PriceQuoteResponse.PollPassengerValidation: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PriceQuoteResponse_PollPassengerValidation extends PriceQuoteResponse.PollPassengerValidation {

  /**
   * The field is named passengersResponse but typed as PassengersResult, and toString prints it
   * under that name.
   */
  private final PassengersResult passengersResponse;

  $AutoValue_PriceQuoteResponse_PollPassengerValidation(PassengersResult passengersResponse) {
    // The check runs once here, so passengersResponse() never returns null.
    if (passengersResponse == null) {
      throw new NullPointerException("Null passengersResponse");
    }
    this.passengersResponse = passengersResponse;
  }

  @Override
  public PassengersResult passengersResponse() {
    return passengersResponse;
  }

  @Override
  public String toString() {
    return "PollPassengerValidation{"
        + "passengersResponse=" + passengersResponse
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PriceQuoteResponse.PollPassengerValidation) {
      PriceQuoteResponse.PollPassengerValidation that = (PriceQuoteResponse.PollPassengerValidation) o;
      // This delegates to PassengersResult.equals, so matching depends on how that type defines
      // equality.
      return Objects.equals(passengersResponse, that.passengersResponse());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is built from the same single property as equals, which keeps equal values at equal
    // hashes: 1000003 XOR the result's hash.
    h ^= Objects.hashCode(passengersResponse);
    return h;
  }
}
