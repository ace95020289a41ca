package com.eldevan.mountainview.models.moscow;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of GetAppTargetResponse.NotFound: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_GetAppTargetResponse_NotFound extends GetAppTargetResponse.NotFound {

  $AutoValue_GetAppTargetResponse_NotFound() {
  }

  @Override
  public String toString() {
    return "NotFound{}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetAppTargetResponse.NotFound) {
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
