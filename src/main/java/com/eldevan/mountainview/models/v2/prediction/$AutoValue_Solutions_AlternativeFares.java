/*
 * Holds an immutable pair of fare lists, downgrades and upgrades, for Solutions.AlternativeFares;
 * a concrete subclass calls the constructor, and the accessors hand back the stored lists
 * unchanged. Both lists are required at construction and kept as the references passed in, so
 * equals and hashCode read whatever the lists contain at the moment they are called.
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
 * Value base of Solutions.AlternativeFares: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_AlternativeFares extends Solutions.AlternativeFares {

  private final List<Solutions.AlternativeFare> downgrades;

  private final List<Solutions.AlternativeFare> upgrades;

  /**
   * Checks run in parameter order, so a call with both lists null fails with "Null downgrades"
   * before upgrades is looked at, and no object is produced.
   */
  $AutoValue_Solutions_AlternativeFares(List<Solutions.AlternativeFare> downgrades, List<Solutions.AlternativeFare> upgrades) {
    if (downgrades == null) {
      throw new NullPointerException("Null downgrades");
    }
    this.downgrades = downgrades;
    if (upgrades == null) {
      throw new NullPointerException("Null upgrades");
    }
    this.upgrades = upgrades;
  }

  @Override
  public List<Solutions.AlternativeFare> downgrades() {
    return downgrades;
  }

  @Override
  public List<Solutions.AlternativeFare> upgrades() {
    return upgrades;
  }

  @Override
  public String toString() {
    return "AlternativeFares{"
        + "downgrades=" + downgrades + ", "
        + "upgrades=" + upgrades
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Solutions.AlternativeFares implementation, not only this class, by reading the
    // other side through its accessors; the lists compare by the List equals contract, so the same
    // fares in a different order are not equal.
    if (o instanceof Solutions.AlternativeFares) {
      Solutions.AlternativeFares that = (Solutions.AlternativeFares) o;
      return Objects.equals(downgrades, that.downgrades())
          && Objects.equals(upgrades, that.upgrades());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each property in declaration order, multiplies by 1000003 and XORs in
    // that property's hash; int overflow wraps silently, so negative results are normal.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(downgrades);
    h *= 1000003;
    h ^= Objects.hashCode(upgrades);
    return h;
  }
}
