/*
 * Carries a list of saved-item updates alongside the raw JSON response body, and both must be
 * non-null. An empty list passes the check. A JSON null response passes too, since Gson represents
 * it as a JsonNull object, not as a Java null.
 */
package com.eldevan.mountainview.models.v2;

import com.eldevan.mountainview.models.saveditem.SavedItemResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of ApiResponse: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ApiResponse extends ApiResponse {

  private final List<SavedItemResponse> updates;

  private final JsonElement response;

  /**
   * The list is kept by reference as passed, so later changes made through the caller's list show
   * up in updates(), equals and hashCode.
   */
  $AutoValue_ApiResponse(List<SavedItemResponse> updates, JsonElement response) {
    if (updates == null) {
      throw new NullPointerException("Null updates");
    }
    this.updates = updates;
    if (response == null) {
      throw new NullPointerException("Null response");
    }
    this.response = response;
  }

  @Override
  public List<SavedItemResponse> updates() {
    return updates;
  }

  @Override
  public JsonElement response() {
    return response;
  }

  @Override
  public String toString() {
    return "ApiResponse{"
        + "updates=" + updates + ", "
        + "response=" + response
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ApiResponse) {
      ApiResponse that = (ApiResponse) o;
      // List equality is element by element in order, so the same updates in a different order
      // make the responses unequal.
      return Objects.equals(updates, that.updates())
          && Objects.equals(response, that.response());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A list's hashCode is computed from its elements, so this step walks the whole list each
    // time.
    h ^= Objects.hashCode(updates);
    h *= 1000003;
    h ^= Objects.hashCode(response);
    return h;
  }
}
