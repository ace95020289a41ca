/*
 * Wraps one required string for Solutions.FareId, so ids compare and hash by the string's content
 * rather than by object identity.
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
 * Value base of Solutions.FareId: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_FareId extends Solutions.FareId {

  private final String value;

  /**
   * Rejects a null value before storing it; any non-null string is accepted as it is, with no
   * trimming or format check.
   */
  $AutoValue_Solutions_FareId(String value) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    // Renders as FareId{value=...} with the string unquoted.
    return "FareId{"
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Solutions.FareId implementation with an equal value() string matches, so ids from
    // different subclasses work interchangeably as map keys.
    if (o instanceof Solutions.FareId) {
      Solutions.FareId that = (Solutions.FareId) o;
      return Objects.equals(value, that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one property the hash is 1000003 XOR value.hashCode(), computed in int arithmetic that
    // wraps on overflow.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(value);
    return h;
  }
}
