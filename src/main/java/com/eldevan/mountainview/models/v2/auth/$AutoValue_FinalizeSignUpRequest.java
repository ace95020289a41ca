/*
 * Holds the five strings of a finalize-sign-up request: user id, device id, first name, surname
 * and email. The constructor refuses any null among them, so each accessor returns a non-null
 * string. Equality, hashing and text are built from all five in that order.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of FinalizeSignUpRequest: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_FinalizeSignUpRequest extends FinalizeSignUpRequest {

  private final String userId;

  private final String deviceId;

  private final String firstName;

  private final String surname;

  private final String email;

  /**
   * Checks run in parameter order, so with userId and email both null the exception names userId.
   * Empty strings are accepted.
   */
  $AutoValue_FinalizeSignUpRequest(String userId, String deviceId, String firstName, String surname, String email) {
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (surname == null) {
      throw new NullPointerException("Null surname");
    }
    this.surname = surname;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
  }

  @Override
  public String userId() {
    return userId;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String surname() {
    return surname;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String toString() {
    // Every one of the five values appears in the text, in declaration order.
    return "FinalizeSignUpRequest{"
        + "userId=" + userId + ", "
        + "deviceId=" + deviceId + ", "
        + "firstName=" + firstName + ", "
        + "surname=" + surname + ", "
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FinalizeSignUpRequest) {
      FinalizeSignUpRequest that = (FinalizeSignUpRequest) o;
      // All five strings must match exactly, and the short-circuit && stops at the first mismatch.
      return Objects.equals(userId, that.userId())
          && Objects.equals(deviceId, that.deviceId())
          && Objects.equals(firstName, that.firstName())
          && Objects.equals(surname, that.surname())
          && Objects.equals(email, that.email());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, so the same strings
    // in different fields, such as a swapped first name and surname, generally hash differently.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(userId);
    h *= 1000003;
    h ^= Objects.hashCode(deviceId);
    h *= 1000003;
    h ^= Objects.hashCode(firstName);
    h *= 1000003;
    h ^= Objects.hashCode(surname);
    h *= 1000003;
    h ^= Objects.hashCode(email);
    return h;
  }
}
