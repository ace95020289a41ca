package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import org.parceler.ParcelConstructor;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of UserActionResult.Success.UserAction.NoAction: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_UserActionResult_Success_UserAction_NoAction extends UserActionResult.Success.UserAction.NoAction {

  $AutoValue_UserActionResult_Success_UserAction_NoAction() {
  }

  @Override
  public String toString() {
    return "NoAction{}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserActionResult.Success.UserAction.NoAction) {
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
