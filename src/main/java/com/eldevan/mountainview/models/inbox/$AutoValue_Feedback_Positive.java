/*
 * Value holder for Feedback.Positive that carries only an optional reason and refuses null when
 * built. Its text, equality and hash code are drawn from that reason alone.
 */
package com.eldevan.mountainview.models.inbox;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Feedback.Positive: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Feedback_Positive extends Feedback.Positive {

  private final Option<String> reason;

  /**
   * A null reason throws at once, so reason() always returns a non-null Option.
   */
  $AutoValue_Feedback_Positive(Option<String> reason) {
    if (reason == null) {
      throw new NullPointerException("Null reason");
    }
    this.reason = reason;
  }

  @Override
  public Option<String> reason() {
    return reason;
  }

  @Override
  public String toString() {
    return "Positive{"
        + "reason=" + reason
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any Feedback.Positive whose reason() is equal, whatever its concrete class; a
    // Negative never matches.
    if (o instanceof Feedback.Positive) {
      Feedback.Positive that = (Feedback.Positive) o;
      return Objects.equals(reason, that.reason());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The hash is 1000003 XOR the reason's hash; for example, a reason hashing to 0 gives exactly
    // 1000003.
    h *= 1000003;
    h ^= Objects.hashCode(reason);
    return h;
  }
}
