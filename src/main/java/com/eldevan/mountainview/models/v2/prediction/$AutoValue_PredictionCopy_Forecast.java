/*
 * Holds a forecast's display text in fourteen required properties. Seven are strings: origin,
 * destination, travel dates, lowest price and its label, carrier and dealness. Six are string
 * lists holding recommendation titles and bodies in three pairs, plain, Watching and JustWatched.
 * The last is the Intervals copy. The constructor throws NullPointerException on the first null in
 * parameter order. Equality, hash code and text use all fourteen properties in declaration order.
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
import java.util.Collections;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PredictionCopy.Forecast: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PredictionCopy_Forecast extends PredictionCopy.Forecast {

  private final String origin;

  private final String destination;

  private final String travelDates;

  private final String lowestPriceLabel;

  private final String lowestPrice;

  private final String carrier;

  private final String dealness;

  /**
   * The six recommendation lists are stored as the references passed in. The constructor rejects a
   * null list, but it does not look at the list's size or entries.
   */
  private final List<String> recommendationTitle;

  private final List<String> recommendationBody;

  private final List<String> recommendationTitleWatching;

  private final List<String> recommendationBodyWatching;

  private final List<String> recommendationTitleJustWatched;

  private final List<String> recommendationBodyJustWatched;

  /**
   * The Intervals value holds the per-level interval copy, with each level wrapped in an Option.
   */
  private final PredictionCopy.Intervals intervals;

  /**
   * There are fourteen checks in parameter order, so the exception names the earliest null, for
   * example "Null origin" before "Null intervals".
   */
  $AutoValue_PredictionCopy_Forecast(String origin, String destination, String travelDates, String lowestPriceLabel, String lowestPrice, String carrier, String dealness, List<String> recommendationTitle, List<String> recommendationBody, List<String> recommendationTitleWatching, List<String> recommendationBodyWatching, List<String> recommendationTitleJustWatched, List<String> recommendationBodyJustWatched, PredictionCopy.Intervals intervals) {
    if (origin == null) {
      throw new NullPointerException("Null origin");
    }
    this.origin = origin;
    if (destination == null) {
      throw new NullPointerException("Null destination");
    }
    this.destination = destination;
    if (travelDates == null) {
      throw new NullPointerException("Null travelDates");
    }
    this.travelDates = travelDates;
    if (lowestPriceLabel == null) {
      throw new NullPointerException("Null lowestPriceLabel");
    }
    this.lowestPriceLabel = lowestPriceLabel;
    if (lowestPrice == null) {
      throw new NullPointerException("Null lowestPrice");
    }
    this.lowestPrice = lowestPrice;
    if (carrier == null) {
      throw new NullPointerException("Null carrier");
    }
    this.carrier = carrier;
    if (dealness == null) {
      throw new NullPointerException("Null dealness");
    }
    this.dealness = dealness;
    // Only the list reference is checked. An empty list, or one holding null entries, passes.
    if (recommendationTitle == null) {
      throw new NullPointerException("Null recommendationTitle");
    }
    this.recommendationTitle = recommendationTitle;
    if (recommendationBody == null) {
      throw new NullPointerException("Null recommendationBody");
    }
    this.recommendationBody = recommendationBody;
    if (recommendationTitleWatching == null) {
      throw new NullPointerException("Null recommendationTitleWatching");
    }
    this.recommendationTitleWatching = recommendationTitleWatching;
    if (recommendationBodyWatching == null) {
      throw new NullPointerException("Null recommendationBodyWatching");
    }
    this.recommendationBodyWatching = recommendationBodyWatching;
    if (recommendationTitleJustWatched == null) {
      throw new NullPointerException("Null recommendationTitleJustWatched");
    }
    this.recommendationTitleJustWatched = recommendationTitleJustWatched;
    if (recommendationBodyJustWatched == null) {
      throw new NullPointerException("Null recommendationBodyJustWatched");
    }
    this.recommendationBodyJustWatched = recommendationBodyJustWatched;
    // The intervals value is checked last, so it is reported only when all thirteen earlier
    // arguments are non-null.
    if (intervals == null) {
      throw new NullPointerException("Null intervals");
    }
    this.intervals = intervals;
  }

  @Override
  public String origin() {
    return origin;
  }

  @Override
  public String destination() {
    return destination;
  }

  @Override
  public String travelDates() {
    return travelDates;
  }

  @Override
  public String lowestPriceLabel() {
    return lowestPriceLabel;
  }

  @Override
  public String lowestPrice() {
    return lowestPrice;
  }

  @Override
  public String carrier() {
    return carrier;
  }

  @Override
  public String dealness() {
    return dealness;
  }

  @Override
  public List<String> recommendationTitle() {
    return recommendationTitle;
  }

  @Override
  public List<String> recommendationBody() {
    return recommendationBody;
  }

  @Override
  public List<String> recommendationTitleWatching() {
    return recommendationTitleWatching;
  }

  @Override
  public List<String> recommendationBodyWatching() {
    return recommendationBodyWatching;
  }

  @Override
  public List<String> recommendationTitleJustWatched() {
    return recommendationTitleJustWatched;
  }

  @Override
  public List<String> recommendationBodyJustWatched() {
    return recommendationBodyJustWatched;
  }

  @Override
  public PredictionCopy.Intervals intervals() {
    return intervals;
  }

  /**
   * Lists are printed through their own toString, so under the List contract of the standard
   * library a list shows as its elements in brackets, for example [a, b].
   */
  @Override
  public String toString() {
    return "Forecast{"
        + "origin=" + origin + ", "
        + "destination=" + destination + ", "
        + "travelDates=" + travelDates + ", "
        + "lowestPriceLabel=" + lowestPriceLabel + ", "
        + "lowestPrice=" + lowestPrice + ", "
        + "carrier=" + carrier + ", "
        + "dealness=" + dealness + ", "
        + "recommendationTitle=" + recommendationTitle + ", "
        + "recommendationBody=" + recommendationBody + ", "
        + "recommendationTitleWatching=" + recommendationTitleWatching + ", "
        + "recommendationBodyWatching=" + recommendationBodyWatching + ", "
        + "recommendationTitleJustWatched=" + recommendationTitleJustWatched + ", "
        + "recommendationBodyJustWatched=" + recommendationBodyJustWatched + ", "
        + "intervals=" + intervals
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // This accepts any Forecast implementation, read through its accessors. Lists are equal only
    // when they hold equal elements in the same order, as the List contract requires.
    if (o instanceof PredictionCopy.Forecast) {
      PredictionCopy.Forecast that = (PredictionCopy.Forecast) o;
      // The strings are compared before the lists and intervals, and && stops at the first
      // difference. A differing origin therefore ends the check without touching the other
      // object's lists.
      return Objects.equals(origin, that.origin())
          && Objects.equals(destination, that.destination())
          && Objects.equals(travelDates, that.travelDates())
          && Objects.equals(lowestPriceLabel, that.lowestPriceLabel())
          && Objects.equals(lowestPrice, that.lowestPrice())
          && Objects.equals(carrier, that.carrier())
          && Objects.equals(dealness, that.dealness())
          && Objects.equals(recommendationTitle, that.recommendationTitle())
          && Objects.equals(recommendationBody, that.recommendationBody())
          && Objects.equals(recommendationTitleWatching, that.recommendationTitleWatching())
          && Objects.equals(recommendationBodyWatching, that.recommendationBodyWatching())
          && Objects.equals(recommendationTitleJustWatched, that.recommendationTitleJustWatched())
          && Objects.equals(recommendationBodyJustWatched, that.recommendationBodyJustWatched())
          && Objects.equals(intervals, that.intervals());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // There are fourteen multiply-and-XOR rounds in declaration order, with int overflow wrapping.
    // Each list contributes its List.hashCode, which depends on element order, so two lists with
    // the same entries in another order change the result.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(origin);
    h *= 1000003;
    h ^= Objects.hashCode(destination);
    h *= 1000003;
    h ^= Objects.hashCode(travelDates);
    h *= 1000003;
    h ^= Objects.hashCode(lowestPriceLabel);
    h *= 1000003;
    h ^= Objects.hashCode(lowestPrice);
    h *= 1000003;
    h ^= Objects.hashCode(carrier);
    h *= 1000003;
    h ^= Objects.hashCode(dealness);
    h *= 1000003;
    h ^= Objects.hashCode(recommendationTitle);
    h *= 1000003;
    h ^= Objects.hashCode(recommendationBody);
    h *= 1000003;
    h ^= Objects.hashCode(recommendationTitleWatching);
    h *= 1000003;
    h ^= Objects.hashCode(recommendationBodyWatching);
    h *= 1000003;
    h ^= Objects.hashCode(recommendationTitleJustWatched);
    h *= 1000003;
    h ^= Objects.hashCode(recommendationBodyJustWatched);
    h *= 1000003;
    h ^= Objects.hashCode(intervals);
    return h;
  }
}
