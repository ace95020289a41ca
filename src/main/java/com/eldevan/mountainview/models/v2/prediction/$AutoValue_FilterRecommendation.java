/*
 * Holds a filter recommendation: the trip filter it suggests and three required strings, message,
 * cta and ctaWatching. All four are checked for null when the object is built, so readers can use
 * them directly. Equality, hash code and text cover all four in the order filter, message, cta,
 * ctaWatching.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.eldevan.mountainview.models.alert.GroupingKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of FilterRecommendation: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_FilterRecommendation extends FilterRecommendation {

  private final GroupingKey.TripFilter filter;

  private final String message;

  private final String cta;

  private final String ctaWatching;

  /**
   * The null checks run in parameter order, so with several nulls the exception names the
   * earliest, such as "Null filter" before "Null cta".
   */
  $AutoValue_FilterRecommendation(GroupingKey.TripFilter filter, String message, String cta, String ctaWatching) {
    if (filter == null) {
      throw new NullPointerException("Null filter");
    }
    this.filter = filter;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (cta == null) {
      throw new NullPointerException("Null cta");
    }
    this.cta = cta;
    if (ctaWatching == null) {
      throw new NullPointerException("Null ctaWatching");
    }
    this.ctaWatching = ctaWatching;
  }

  @Override
  public GroupingKey.TripFilter filter() {
    return filter;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String cta() {
    return cta;
  }

  @Override
  public String ctaWatching() {
    return ctaWatching;
  }

  /**
   * The strings are printed unquoted, and the filter is printed through its own toString.
   */
  @Override
  public String toString() {
    return "FilterRecommendation{"
        + "filter=" + filter + ", "
        + "message=" + message + ", "
        + "cta=" + cta + ", "
        + "ctaWatching=" + ctaWatching
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // This accepts any FilterRecommendation implementation and compares through its accessors.
    // Comparison stops at the first property that differs, starting with filter.
    if (o instanceof FilterRecommendation) {
      FilterRecommendation that = (FilterRecommendation) o;
      return Objects.equals(filter, that.filter())
          && Objects.equals(message, that.message())
          && Objects.equals(cta, that.cta())
          && Objects.equals(ctaWatching, that.ctaWatching());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // There are four multiply-and-XOR rounds in declaration order, so a cta and ctaWatching whose
    // values are swapped change the hash even though the same strings are present.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(filter);
    h *= 1000003;
    h ^= Objects.hashCode(message);
    h *= 1000003;
    h ^= Objects.hashCode(cta);
    h *= 1000003;
    h ^= Objects.hashCode(ctaWatching);
    return h;
  }
}
