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
 * Value base of PaymentMethodResponse.Schedule: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PaymentMethodResponse_Schedule extends PaymentMethodResponse.Schedule {

  $AutoValue_PaymentMethodResponse_Schedule() {
  }

  @Override
  public String toString() {
    return "Schedule{}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentMethodResponse.Schedule) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    return h;
  }
}
