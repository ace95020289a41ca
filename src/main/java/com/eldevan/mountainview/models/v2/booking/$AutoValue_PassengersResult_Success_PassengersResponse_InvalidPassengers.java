/*
 * Carries the Error of the InvalidPassengers case of a passengers response. The constructor
 * refuses a null Error, the accessor returns it, and equality, hashing and text read only that
 * Error.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Error;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.models.v2.booking.PassengersResult.Success.PassengersResponse.InvalidPassengers;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import rx.Observable;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PassengersResult.Success.PassengersResponse.InvalidPassengers: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PassengersResult_Success_PassengersResponse_InvalidPassengers extends PassengersResult.Success.PassengersResponse.InvalidPassengers {

  private final Error error;

  /**
   * The null check runs before assignment, so an instance never holds a null Error; the message
   * names the parameter, "Null error".
   */
  $AutoValue_PassengersResult_Success_PassengersResponse_InvalidPassengers(Error error) {
    if (error == null) {
      throw new NullPointerException("Null error");
    }
    this.error = error;
  }

  @Override
  public Error error() {
    return error;
  }

  @Override
  public String toString() {
    return "InvalidPassengers{"
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any object that is not an InvalidPassengers is unequal, even if it holds an equal Error.
    // Between two InvalidPassengers, the result rests on Error's own equals.
    if (o instanceof PassengersResult.Success.PassengersResponse.InvalidPassengers) {
      PassengersResult.Success.PassengersResponse.InvalidPassengers that = (PassengersResult.Success.PassengersResponse.InvalidPassengers) o;
      return Objects.equals(error, that.error());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an Error hash of 5, h is 1000003 XOR 5, which is 1000006.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(error);
    return h;
  }
}
