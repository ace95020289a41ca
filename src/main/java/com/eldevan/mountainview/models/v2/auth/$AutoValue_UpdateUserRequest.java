/*
 * Carries four optional profile changes: first name, surname, email and profile picture. Each is
 * wrapped in an Option that itself must not be null. The constructor checks and stores the four in
 * order, and the accessors return them. Equality, hashing and text walk the same four in that
 * order.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.eldevan.mountainview.utils.Option;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of UpdateUserRequest: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_UpdateUserRequest extends UpdateUserRequest {

  private final Option<String> newFirstName;

  private final Option<String> newSurname;

  private final Option<String> newEmail;

  private final Option<String> newProfilePicture;

  /**
   * The null checks look only at each Option reference, not at what it wraps. The first null in
   * parameter order decides the message, so a null newSurname and newEmail together report "Null
   * newSurname".
   */
  $AutoValue_UpdateUserRequest(Option<String> newFirstName, Option<String> newSurname, Option<String> newEmail, Option<String> newProfilePicture) {
    if (newFirstName == null) {
      throw new NullPointerException("Null newFirstName");
    }
    this.newFirstName = newFirstName;
    if (newSurname == null) {
      throw new NullPointerException("Null newSurname");
    }
    this.newSurname = newSurname;
    if (newEmail == null) {
      throw new NullPointerException("Null newEmail");
    }
    this.newEmail = newEmail;
    if (newProfilePicture == null) {
      throw new NullPointerException("Null newProfilePicture");
    }
    this.newProfilePicture = newProfilePicture;
  }

  @Override
  public Option<String> newFirstName() {
    return newFirstName;
  }

  @Override
  public Option<String> newSurname() {
    return newSurname;
  }

  @Override
  public Option<String> newEmail() {
    return newEmail;
  }

  @Override
  public Option<String> newProfilePicture() {
    return newProfilePicture;
  }

  @Override
  public String toString() {
    return "UpdateUserRequest{"
        + "newFirstName=" + newFirstName + ", "
        + "newSurname=" + newSurname + ", "
        + "newEmail=" + newEmail + ", "
        + "newProfilePicture=" + newProfilePicture
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateUserRequest) {
      UpdateUserRequest that = (UpdateUserRequest) o;
      // Whether two requests match rests on Option's own equals for each field, compared in order
      // and stopping at the first mismatch.
      return Objects.equals(newFirstName, that.newFirstName())
          && Objects.equals(newSurname, that.newSurname())
          && Objects.equals(newEmail, that.newEmail())
          && Objects.equals(newProfilePicture, that.newProfilePicture());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each round multiplies by 1000003 in wrapping int arithmetic, then folds in the next field's
    // hash with XOR. A field's position therefore changes its effect: swapping the values of
    // newFirstName and newSurname generally gives a different hash.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(newFirstName);
    h *= 1000003;
    h ^= Objects.hashCode(newSurname);
    h *= 1000003;
    h ^= Objects.hashCode(newEmail);
    h *= 1000003;
    h ^= Objects.hashCode(newProfilePicture);
    return h;
  }
}
