/*
 * Carries the UserActionResult that a PurchaseResponse.PollUserActionRequired reports, checked for
 * null on construction. Every other method reads only that field. The text shows it under the name
 * action, equality compares it with any PollUserActionRequired's action(), and the hash mixes in
 * its hash code once.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PurchaseResponse.PollUserActionRequired: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PurchaseResponse_PollUserActionRequired extends PurchaseResponse.PollUserActionRequired {

  /**
   * Never null, because the constructor throws before storing a null.
   */
  private final UserActionResult action;

  $AutoValue_PurchaseResponse_PollUserActionRequired(UserActionResult action) {
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
  }

  @Override
  public UserActionResult action() {
    return action;
  }

  @Override
  public String toString() {
    return "PollUserActionRequired{"
        + "action=" + action
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PurchaseResponse.PollUserActionRequired) {
      PurchaseResponse.PollUserActionRequired that = (PurchaseResponse.PollUserActionRequired) o;
      // Objects.equals tolerates a null from that.action() and returns false rather than throwing.
      return Objects.equals(action, that.action());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Xors in the field's hash after a single multiply by 1000003.
    h ^= Objects.hashCode(action);
    return h;
  }
}
