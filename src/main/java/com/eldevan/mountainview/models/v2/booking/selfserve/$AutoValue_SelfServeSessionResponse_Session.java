/*
 * Carries the required SessionServiceState returned for a self-serve session request and derives
 * equality, hashing and text from it.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.booking.SessionServiceState;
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
 * Value base of SelfServeSessionResponse.Session: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_SelfServeSessionResponse_Session extends SelfServeSessionResponse.Session {

  private final SessionServiceState session;

  /**
   * A null session throws NullPointerException("Null session"), so session() always returns a
   * state.
   */
  $AutoValue_SelfServeSessionResponse_Session(SessionServiceState session) {
    if (session == null) {
      throw new NullPointerException("Null session");
    }
    this.session = session;
  }

  @Override
  public SessionServiceState session() {
    return session;
  }

  @Override
  public String toString() {
    // The state's own toString is embedded after "session=".
    return "Session{"
        + "session=" + session
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelfServeSessionResponse.Session) {
      SelfServeSessionResponse.Session that = (SelfServeSessionResponse.Session) o;
      // Equality defers to SessionServiceState's equals. A CancelResponse.Open holding the same
      // state is another type and is never equal.
      return Objects.equals(session, that.session());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 ^ session.hashCode(), which matches that of a CancelResponse.Open with
    // the same state. Only equals tells the two apart.
    h ^= Objects.hashCode(session);
    return h;
  }
}
