/*
 * Represents the finalized outcome of a sign-up and carries the authentication tokens that came
 * with it. The tokens must be non-null, and equality, hash and text are made from them alone.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of FinalizeSignUpResponse.Finalized: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_FinalizeSignUpResponse_Finalized extends FinalizeSignUpResponse.Finalized {

  private final AuthenticationTokens authenticationTokens;

  /**
   * Throws NullPointerException naming authenticationTokens when given null.
   */
  $AutoValue_FinalizeSignUpResponse_Finalized(AuthenticationTokens authenticationTokens) {
    if (authenticationTokens == null) {
      throw new NullPointerException("Null authenticationTokens");
    }
    this.authenticationTokens = authenticationTokens;
  }

  @Override
  public AuthenticationTokens authenticationTokens() {
    return authenticationTokens;
  }

  @Override
  public String toString() {
    return "Finalized{"
        + "authenticationTokens=" + authenticationTokens
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FinalizeSignUpResponse.Finalized) {
      FinalizeSignUpResponse.Finalized that = (FinalizeSignUpResponse.Finalized) o;
      // Equal to any Finalized value whose tokens are equal by AuthenticationTokens' own equals.
      return Objects.equals(authenticationTokens, that.authenticationTokens());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1000003 XOR the tokens' hash.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(authenticationTokens);
    return h;
  }
}
