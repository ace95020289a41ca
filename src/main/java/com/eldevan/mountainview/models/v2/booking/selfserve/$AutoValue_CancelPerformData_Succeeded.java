package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.UnionType;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of CancelPerformData.Succeeded: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_CancelPerformData_Succeeded extends CancelPerformData.Succeeded {

  $AutoValue_CancelPerformData_Succeeded() {
  }

  @Override
  public String toString() {
    return "Succeeded{}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancelPerformData.Succeeded) {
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
