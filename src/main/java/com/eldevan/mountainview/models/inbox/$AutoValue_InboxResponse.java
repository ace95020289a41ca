/*
 * Value for an inbox response that holds the inbox Response and the Data part in final fields,
 * both non-null. The constructor checks them in order and toString lists both. equals and hashCode
 * use the same two properties in the same order, so equal responses hash alike.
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
 * Value base of InboxResponse: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_InboxResponse extends InboxResponse {

  private final InboxResponse.Response inbox;

  private final InboxResponse.Data data;

  /**
   * The rejection order is inbox, then data, so if both are null the exception names inbox.
   */
  $AutoValue_InboxResponse(InboxResponse.Response inbox, InboxResponse.Data data) {
    if (inbox == null) {
      throw new NullPointerException("Null inbox");
    }
    this.inbox = inbox;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public InboxResponse.Response inbox() {
    return inbox;
  }

  @Override
  public InboxResponse.Data data() {
    return data;
  }

  @Override
  public String toString() {
    // The output reads InboxResponse{inbox=..., data=...}, using each part's own toString.
    return "InboxResponse{"
        + "inbox=" + inbox + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InboxResponse) {
      InboxResponse that = (InboxResponse) o;
      // This short-circuits: data is not compared when the inbox parts differ.
      return Objects.equals(inbox, that.inbox())
          && Objects.equals(data, that.data());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplying before each XOR keeps the two hashes from cancelling each other out when the
    // inbox and data hashes happen to be equal.
    h *= 1000003;
    h ^= Objects.hashCode(inbox);
    h *= 1000003;
    h ^= Objects.hashCode(data);
    return h;
  }
}
