/*
 * Wraps the list of airport suggestions for an inbox response as a value whose only property is
 * that list. The list reference is stored as passed, without a copy, so the instance changes
 * whenever that list does.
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
import java.util.Collections;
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
 * Value base of InboxResponse.Data: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_InboxResponse_Data extends InboxResponse.Data {

  private final List<AirportSuggestion> regions;

  $AutoValue_InboxResponse_Data(List<AirportSuggestion> regions) {
    // An empty list is accepted; only null is refused.
    if (regions == null) {
      throw new NullPointerException("Null regions");
    }
    this.regions = regions;
  }

  @Override
  public List<AirportSuggestion> regions() {
    return regions;
  }

  @Override
  public String toString() {
    return "Data{"
        + "regions=" + regions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InboxResponse.Data) {
      InboxResponse.Data that = (InboxResponse.Data) o;
      // List equality compares element by element in order, so the same regions in a different
      // order make the values unequal.
      return Objects.equals(regions, that.regions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(regions);
    // The hash follows the list's current elements, so changing the list after the value is used
    // as a map key can lose that entry.
    return h;
  }
}
