/*
 * Holds the two strings of an import-user request, refreshToken and deviceId, fixed at
 * construction. The constructor rejects a null for either, the accessors hand the stored strings
 * back, and equals, hashCode and toString all read the same pair in the same order.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of ImportUserRequest: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ImportUserRequest extends ImportUserRequest {

  private final String refreshToken;

  private final String deviceId;

  /**
   * Checks run in parameter order, so with both arguments null the message is "Null refreshToken"
   * and deviceId is never examined.
   */
  $AutoValue_ImportUserRequest(String refreshToken, String deviceId) {
    if (refreshToken == null) {
      throw new NullPointerException("Null refreshToken");
    }
    this.refreshToken = refreshToken;
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
  }

  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public String toString() {
    return "ImportUserRequest{"
        + "refreshToken=" + refreshToken + ", "
        + "deviceId=" + deviceId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ImportUserRequest, not just this base, and reads the other side through its
    // accessors.
    if (o instanceof ImportUserRequest) {
      ImportUserRequest that = (ImportUserRequest) o;
      return Objects.equals(refreshToken, that.refreshToken())
          && Objects.equals(deviceId, that.deviceId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(refreshToken);
    h *= 1000003;
    h ^= Objects.hashCode(deviceId);
    return h;
  }
}
