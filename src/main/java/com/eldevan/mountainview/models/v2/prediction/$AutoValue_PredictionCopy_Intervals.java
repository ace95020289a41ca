/*
 * Groups up to three Interval copies under normal, warning and danger, each wrapped in an Option
 * so that a level can be absent. The Option itself must not be null: absence has to be given as an
 * empty Option, and a null throws NullPointerException in the constructor. Equality, hash code and
 * text take the three levels in that order and rely on Option's own equals, hashCode and toString.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.utils.HopperUtils;
import com.eldevan.mountainview.utils.Option;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PredictionCopy.Intervals: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PredictionCopy_Intervals extends PredictionCopy.Intervals {

  private final Option<PredictionCopy.Interval> normal;

  private final Option<PredictionCopy.Interval> warning;

  private final Option<PredictionCopy.Interval> danger;

  /**
   * The checks run in the order normal, warning, danger, so with warning and danger both null the
   * message is "Null warning".
   */
  $AutoValue_PredictionCopy_Intervals(Option<PredictionCopy.Interval> normal, Option<PredictionCopy.Interval> warning, Option<PredictionCopy.Interval> danger) {
    if (normal == null) {
      throw new NullPointerException("Null normal");
    }
    this.normal = normal;
    if (warning == null) {
      throw new NullPointerException("Null warning");
    }
    this.warning = warning;
    if (danger == null) {
      throw new NullPointerException("Null danger");
    }
    this.danger = danger;
  }

  @Override
  public Option<PredictionCopy.Interval> normal() {
    return normal;
  }

  @Override
  public Option<PredictionCopy.Interval> warning() {
    return warning;
  }

  @Override
  public Option<PredictionCopy.Interval> danger() {
    return danger;
  }

  @Override
  public String toString() {
    // Each level is printed through Option's own toString, in the order normal, warning, danger.
    return "Intervals{"
        + "normal=" + normal + ", "
        + "warning=" + warning + ", "
        + "danger=" + danger
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PredictionCopy.Intervals) {
      PredictionCopy.Intervals that = (PredictionCopy.Intervals) o;
      // This compares the three Options level by level with their own equals, starting with
      // normal. The && chain stops at the first level that differs.
      return Objects.equals(normal, that.normal())
          && Objects.equals(warning, that.warning())
          && Objects.equals(danger, that.danger());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // There are three multiply-and-XOR rounds in the order normal, warning, danger. The same
    // Options held under normal and danger in swapped order give a different hash.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(normal);
    h *= 1000003;
    h ^= Objects.hashCode(warning);
    h *= 1000003;
    h ^= Objects.hashCode(danger);
    return h;
  }
}
