/*
 * Holds three flags for Solutions.FareFilter as boxed Boolean values, each rejected at
 * construction when null, so the accessors never return null and callers can unbox their results
 * directly. Equality and hashing use the Boolean values, not object identity.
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
 * Value base of Solutions.FareFilter: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_FareFilter extends Solutions.FareFilter {

  /**
   * Declared as Boolean rather than boolean; the constructor guarantees it is never null.
   */
  private final Boolean isBasicEconomy;

  private final Boolean isLcc;

  private final Boolean isMultiTicket;

  /**
   * Checks run isBasicEconomy, then isLcc, then isMultiTicket; the first null found decides the
   * exception message.
   */
  $AutoValue_Solutions_FareFilter(Boolean isBasicEconomy, Boolean isLcc, Boolean isMultiTicket) {
    if (isBasicEconomy == null) {
      throw new NullPointerException("Null isBasicEconomy");
    }
    this.isBasicEconomy = isBasicEconomy;
    if (isLcc == null) {
      throw new NullPointerException("Null isLcc");
    }
    this.isLcc = isLcc;
    if (isMultiTicket == null) {
      throw new NullPointerException("Null isMultiTicket");
    }
    this.isMultiTicket = isMultiTicket;
  }

  @Override
  public Boolean isBasicEconomy() {
    return isBasicEconomy;
  }

  @Override
  public Boolean isLcc() {
    return isLcc;
  }

  @Override
  public Boolean isMultiTicket() {
    return isMultiTicket;
  }

  @Override
  public String toString() {
    return "FareFilter{"
        + "isBasicEconomy=" + isBasicEconomy + ", "
        + "isLcc=" + isLcc + ", "
        + "isMultiTicket=" + isMultiTicket
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Solutions.FareFilter) {
      Solutions.FareFilter that = (Solutions.FareFilter) o;
      // Objects.equals compares the Boolean values rather than their identity, so a separately
      // created Boolean with the same value still matches.
      return Objects.equals(isBasicEconomy, that.isBasicEconomy())
          && Objects.equals(isLcc, that.isLcc())
          && Objects.equals(isMultiTicket, that.isMultiTicket());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each flag adds its Boolean hash, 1231 for true or 1237 for false; with isBasicEconomy false
    // the first round gives 1000003 XOR 1237 = 1001110, and the next multiply overflows int and
    // wraps.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(isBasicEconomy);
    h *= 1000003;
    h ^= Objects.hashCode(isLcc);
    h *= 1000003;
    h ^= Objects.hashCode(isMultiTicket);
    return h;
  }
}
