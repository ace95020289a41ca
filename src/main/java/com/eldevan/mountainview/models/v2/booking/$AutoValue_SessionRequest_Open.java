package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.UnionType;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of SessionRequest.Open: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_SessionRequest_Open extends SessionRequest.Open {

  $AutoValue_SessionRequest_Open() {
  }

  @Override
  public String toString() {
    return "Open{}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SessionRequest.Open) {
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
