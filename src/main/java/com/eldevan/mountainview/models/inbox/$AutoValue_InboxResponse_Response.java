/*
 * Value with a required InboxState named success and an optional JSON element named failure, held
 * in final fields. Both must be non-null, and a missing failure is expressed by the Option value,
 * never by null. Text, equality and hash code are formed from the two properties in declaration
 * order.
 */
package com.eldevan.mountainview.models.inbox;

import com.eldevan.air.api.data.MappingsKt;
import com.eldevan.api.route.Route;
import com.eldevan.mountainview.air.api.calendar.RouteMappingKt;
import com.eldevan.mountainview.models.airport.AirportRegion;
import com.eldevan.mountainview.models.airport.AirportSuggestion;
import com.eldevan.mountainview.utils.Option;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.Transient;
import rx.Observable;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of InboxResponse.Response: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_InboxResponse_Response extends InboxResponse.Response {

  private final InboxState success;

  private final Option<JsonElement> failure;

  /**
   * Nothing here ties the two together, so a success state and a present failure can exist in the
   * same value.
   */
  $AutoValue_InboxResponse_Response(InboxState success, Option<JsonElement> failure) {
    if (success == null) {
      throw new NullPointerException("Null success");
    }
    this.success = success;
    if (failure == null) {
      throw new NullPointerException("Null failure");
    }
    this.failure = failure;
  }

  @Override
  public InboxState success() {
    return success;
  }

  @Override
  public Option<JsonElement> failure() {
    // Returns the stored Option unchanged; callers check it for presence rather than for null.
    return failure;
  }

  @Override
  public String toString() {
    return "Response{"
        + "success=" + success + ", "
        + "failure=" + failure
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InboxResponse.Response) {
      InboxResponse.Response that = (InboxResponse.Response) o;
      // Failure elements are compared with JsonElement equality, which for Gson's element classes
      // compares structure and values rather than identity.
      return Objects.equals(success, that.success())
          && Objects.equals(failure, that.failure());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(success);
    h *= 1000003;
    h ^= Objects.hashCode(failure);
    return h;
  }
}
