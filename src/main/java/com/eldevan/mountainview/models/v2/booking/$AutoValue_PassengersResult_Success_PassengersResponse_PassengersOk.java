/*
 * Holds a value with no properties. Every PassengersOk counts as equal to every other, hashes to 1
 * and prints as PassengersOk{}, so any instance can stand in for another in sets and maps.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.models.v2.booking.PassengersResult.Success.PassengersResponse.PassengersOk;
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
 * Value base of PassengersResult.Success.PassengersResponse.PassengersOk: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PassengersResult_Success_PassengersResponse_PassengersOk extends PassengersResult.Success.PassengersResponse.PassengersOk {

  $AutoValue_PassengersResult_Success_PassengersResponse_PassengersOk() {
  }

  @Override
  public String toString() {
    return "PassengersOk{}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any object of the PassengersOk type matches, not only this class, because there are no
    // properties to compare. Null and other types fall through to false.
    if (o instanceof PassengersResult.Success.PassengersResponse.PassengersOk) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With no properties to mix in, the hash stays at its start value 1, which keeps it consistent
    // with all instances being equal.
    int h = 1;
    return h;
  }
}
