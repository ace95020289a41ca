/*
 * Identifies, by session key, the session a close request targets. That one required key drives
 * equality, hashing and text.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.UnionType;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of SelfServeSessionRequest.Close: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_SelfServeSessionRequest_Close extends SelfServeSessionRequest.Close {

  private final String sessionKey;

  /**
   * A null key throws NullPointerException("Null sessionKey") before assignment, so sessionKey()
   * is always usable.
   */
  $AutoValue_SelfServeSessionRequest_Close(String sessionKey) {
    if (sessionKey == null) {
      throw new NullPointerException("Null sessionKey");
    }
    this.sessionKey = sessionKey;
  }

  @Override
  public String sessionKey() {
    return sessionKey;
  }

  @Override
  public String toString() {
    // The text has the same shape as a Check request, and only the label differs.
    return "Close{"
        + "sessionKey=" + sessionKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelfServeSessionRequest.Close) {
      SelfServeSessionRequest.Close that = (SelfServeSessionRequest.Close) o;
      // Keys compare by content, so distinct Close objects with the same key are equal.
      return Objects.equals(sessionKey, that.sessionKey());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Example: for a key whose hash is 97, h becomes 1000003 ^ 97 = 999970.
    h ^= Objects.hashCode(sessionKey);
    return h;
  }
}
