/*
 * Holds a pop-up filter recommendation: a trip filter and four required strings, title, message,
 * remove and keep. The constructor throws NullPointerException on the first null it finds, so
 * every accessor returns a value. Equality, hash code and text use all five properties in the
 * order filter, title, message, remove, keep.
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
 * Value base of PopUpFilterRecommendation: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PopUpFilterRecommendation extends PopUpFilterRecommendation {

  private final GroupingKey.TripFilter filter;

  private final String title;

  private final String message;

  private final String remove;

  private final String keep;

  /**
   * The checks follow parameter order: with title and keep both null, the message is "Null title".
   */
  $AutoValue_PopUpFilterRecommendation(GroupingKey.TripFilter filter, String title, String message, String remove, String keep) {
    if (filter == null) {
      throw new NullPointerException("Null filter");
    }
    this.filter = filter;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (remove == null) {
      throw new NullPointerException("Null remove");
    }
    this.remove = remove;
    if (keep == null) {
      throw new NullPointerException("Null keep");
    }
    this.keep = keep;
  }

  @Override
  public GroupingKey.TripFilter filter() {
    return filter;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String remove() {
    return remove;
  }

  @Override
  public String keep() {
    return keep;
  }

  /**
   * This prints all five properties in declaration order, with strings unquoted.
   */
  @Override
  public String toString() {
    return "PopUpFilterRecommendation{"
        + "filter=" + filter + ", "
        + "title=" + title + ", "
        + "message=" + message + ", "
        + "remove=" + remove + ", "
        + "keep=" + keep
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // This accepts any PopUpFilterRecommendation, read through its accessors. The && chain stops
    // at the first mismatch, so later accessors on the other object are not called once one
    // property differs.
    if (o instanceof PopUpFilterRecommendation) {
      PopUpFilterRecommendation that = (PopUpFilterRecommendation) o;
      return Objects.equals(filter, that.filter())
          && Objects.equals(title, that.title())
          && Objects.equals(message, that.message())
          && Objects.equals(remove, that.remove())
          && Objects.equals(keep, that.keep());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // There are five multiply-and-XOR rounds with int wrapping. Each property's hash enters at its
    // own position, so the same strings held under remove and keep in swapped order hash
    // differently.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(filter);
    h *= 1000003;
    h ^= Objects.hashCode(title);
    h *= 1000003;
    h ^= Objects.hashCode(message);
    h *= 1000003;
    h ^= Objects.hashCode(remove);
    h *= 1000003;
    h ^= Objects.hashCode(keep);
    return h;
  }
}
