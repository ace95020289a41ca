/*
 * Holds one interval's copy as two required strings, dates and copy, which in that order decide
 * its equality, hash and text.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.utils.HopperUtils;
import com.eldevan.mountainview.utils.Option;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PredictionCopy.Interval: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PredictionCopy_Interval extends PredictionCopy.Interval {

  private final String dates;

  private final String copy;

  /**
   * Dates is checked before copy, so with both null the message is "Null dates".
   */
  $AutoValue_PredictionCopy_Interval(String dates, String copy) {
    if (dates == null) {
      throw new NullPointerException("Null dates");
    }
    this.dates = dates;
    if (copy == null) {
      throw new NullPointerException("Null copy");
    }
    this.copy = copy;
  }

  @Override
  public String dates() {
    return dates;
  }

  @Override
  public String copy() {
    return copy;
  }

  @Override
  public String toString() {
    return "Interval{"
        + "dates=" + dates + ", "
        + "copy=" + copy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PredictionCopy.Interval) {
      PredictionCopy.Interval that = (PredictionCopy.Interval) o;
      // This accepts any Interval implementation and compares both strings by content. Dates is
      // compared first, and copy is compared only if the dates match.
      return Objects.equals(dates, that.dates())
          && Objects.equals(copy, that.copy());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked through: h = (1 * 1000003) ^ dates.hashCode(), then it is multiplied by 1000003 with
    // wrapping and XORed with copy.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(dates);
    h *= 1000003;
    h ^= Objects.hashCode(copy);
    return h;
  }
}
