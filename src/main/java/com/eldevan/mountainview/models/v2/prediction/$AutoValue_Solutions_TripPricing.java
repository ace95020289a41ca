/*
 * Pairs the required pricing of a trip with an optional pricing for the user, both of type
 * Solutions.Pricing. The constructor refuses a null for either. An absent user pricing therefore
 * arrives as an empty Option, which takes part in equality and hashing like any other value. A
 * concrete subclass is the way in, through the package-private constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.models.v2.Announcement;
import com.eldevan.mountainview.models.v2.AppBanner;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Solutions.TripPricing: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_TripPricing extends Solutions.TripPricing {

  private final Solutions.Pricing tripPricing;

  private final Option<Solutions.Pricing> userPricing;

  /**
   * tripPricing is checked before userPricing, so a call with both null reports tripPricing.
   */
  $AutoValue_Solutions_TripPricing(Solutions.Pricing tripPricing, Option<Solutions.Pricing> userPricing) {
    if (tripPricing == null) {
      throw new NullPointerException("Null tripPricing");
    }
    this.tripPricing = tripPricing;
    if (userPricing == null) {
      throw new NullPointerException("Null userPricing");
    }
    this.userPricing = userPricing;
  }

  @Override
  public Solutions.Pricing tripPricing() {
    return tripPricing;
  }

  @Override
  public Option<Solutions.Pricing> userPricing() {
    return userPricing;
  }

  @Override
  public String toString() {
    return "TripPricing{"
        + "tripPricing=" + tripPricing + ", "
        + "userPricing=" + userPricing
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Solutions.TripPricing) {
      Solutions.TripPricing that = (Solutions.TripPricing) o;
      // Equal only when both parts match. The same trip pricing with an empty user pricing and
      // with a present one gives two different values.
      return Objects.equals(tripPricing, that.tripPricing())
          && Objects.equals(userPricing, that.userPricing());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With trip and user hashes t and u, the result is ((1000003 ^ t) * 1000003) ^ u, wrapping on
    // int overflow.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(tripPricing);
    h *= 1000003;
    h ^= Objects.hashCode(userPricing);
    return h;
  }
}
