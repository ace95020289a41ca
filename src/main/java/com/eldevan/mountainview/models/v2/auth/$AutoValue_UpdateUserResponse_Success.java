/*
 * Wraps the User of a successful update. The constructor refuses a null user, the accessor returns
 * it, and equality and hashing defer to that User.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of UpdateUserResponse.Success: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_UpdateUserResponse_Success extends UpdateUserResponse.Success {

  private final User appUser;

  $AutoValue_UpdateUserResponse_Success(User appUser) {
    if (appUser == null) {
      throw new NullPointerException("Null appUser");
    }
    this.appUser = appUser;
  }

  @Override
  public User appUser() {
    return appUser;
  }

  @Override
  public String toString() {
    return "Success{"
        + "appUser=" + appUser
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UpdateUserResponse.Success counts and is compared by the User its accessor returns, so
    // two wrappers around equal users are equal.
    if (o instanceof UpdateUserResponse.Success) {
      UpdateUserResponse.Success that = (UpdateUserResponse.Success) o;
      return Objects.equals(appUser, that.appUser());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field the result is 1000003 XOR the user's hash; a user hash of 5 gives 1000006.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(appUser);
    return h;
  }
}
