/*
 * Gathers the restrictions of a fare. It holds optional penalties, detailed baggage, carry-on and
 * seat-selection details, a required list of restrictions with their info, and an optional brand
 * type and summary. Every property must be non-null, and optional ones are absent through an empty
 * Option. The constructor checks them in parameter order and the accessors return the stored
 * references. toString, equals and hashCode each visit the seven properties in that order, leaving
 * the nested values to compare and hash their own parts.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.content.Context;
import androidx.annotation.StringRes;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Restrictions: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Restrictions extends Restrictions {

  private final Option<PenaltiesInfo> penaltiesInfo;

  private final Option<RestrictionWithInfo> detailBaggageInfo;

  private final Option<CarryOnInfo> carryOnInfo;

  private final Option<SeatSelectionInfo> seatInfo;

  /**
   * A required list. The constructor keeps the reference it is given, so the caller's list is the
   * one that is later returned, compared and hashed.
   */
  private final List<RestrictionWithInfo> restrictionsWithInfo;

  private final Option<BrandType> brandType;

  private final Option<Summary> summary;

  /**
   * Throws a NullPointerException naming the first null argument in parameter order. The list is
   * checked for null only, so an empty list is accepted.
   */
  $AutoValue_Restrictions(Option<PenaltiesInfo> penaltiesInfo, Option<RestrictionWithInfo> detailBaggageInfo, Option<CarryOnInfo> carryOnInfo, Option<SeatSelectionInfo> seatInfo, List<RestrictionWithInfo> restrictionsWithInfo, Option<BrandType> brandType, Option<Summary> summary) {
    if (penaltiesInfo == null) {
      throw new NullPointerException("Null penaltiesInfo");
    }
    this.penaltiesInfo = penaltiesInfo;
    if (detailBaggageInfo == null) {
      throw new NullPointerException("Null detailBaggageInfo");
    }
    this.detailBaggageInfo = detailBaggageInfo;
    if (carryOnInfo == null) {
      throw new NullPointerException("Null carryOnInfo");
    }
    this.carryOnInfo = carryOnInfo;
    if (seatInfo == null) {
      throw new NullPointerException("Null seatInfo");
    }
    this.seatInfo = seatInfo;
    if (restrictionsWithInfo == null) {
      throw new NullPointerException("Null restrictionsWithInfo");
    }
    this.restrictionsWithInfo = restrictionsWithInfo;
    if (brandType == null) {
      throw new NullPointerException("Null brandType");
    }
    this.brandType = brandType;
    if (summary == null) {
      throw new NullPointerException("Null summary");
    }
    this.summary = summary;
  }

  @Override
  public Option<PenaltiesInfo> penaltiesInfo() {
    return penaltiesInfo;
  }

  @Override
  public Option<RestrictionWithInfo> detailBaggageInfo() {
    return detailBaggageInfo;
  }

  @Override
  public Option<CarryOnInfo> carryOnInfo() {
    return carryOnInfo;
  }

  @Override
  public Option<SeatSelectionInfo> seatInfo() {
    return seatInfo;
  }

  @Override
  public List<RestrictionWithInfo> restrictionsWithInfo() {
    // Returns the stored list itself. Any change made through it also changes the result of equals
    // and hashCode for this value.
    return restrictionsWithInfo;
  }

  @Override
  public Option<BrandType> brandType() {
    return brandType;
  }

  @Override
  public Option<Summary> summary() {
    return summary;
  }

  @Override
  public String toString() {
    return "Restrictions{"
        + "penaltiesInfo=" + penaltiesInfo + ", "
        + "detailBaggageInfo=" + detailBaggageInfo + ", "
        + "carryOnInfo=" + carryOnInfo + ", "
        + "seatInfo=" + seatInfo + ", "
        + "restrictionsWithInfo=" + restrictionsWithInfo + ", "
        + "brandType=" + brandType + ", "
        + "summary=" + summary
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Restrictions) {
      Restrictions that = (Restrictions) o;
      // List equality follows the List contract, which needs the same size and equal elements at
      // each index. The same restrictions in another order make two Restrictions unequal.
      return Objects.equals(penaltiesInfo, that.penaltiesInfo())
          && Objects.equals(detailBaggageInfo, that.detailBaggageInfo())
          && Objects.equals(carryOnInfo, that.carryOnInfo())
          && Objects.equals(seatInfo, that.seatInfo())
          && Objects.equals(restrictionsWithInfo, that.restrictionsWithInfo())
          && Objects.equals(brandType, that.brandType())
          && Objects.equals(summary, that.summary());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs seven multiply-by-1000003-and-XOR rounds. The list's hash also depends on element
    // order, matching the order-sensitive equality above.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(penaltiesInfo);
    h *= 1000003;
    h ^= Objects.hashCode(detailBaggageInfo);
    h *= 1000003;
    h ^= Objects.hashCode(carryOnInfo);
    h *= 1000003;
    h ^= Objects.hashCode(seatInfo);
    h *= 1000003;
    h ^= Objects.hashCode(restrictionsWithInfo);
    h *= 1000003;
    h ^= Objects.hashCode(brandType);
    h *= 1000003;
    h ^= Objects.hashCode(summary);
    return h;
  }
}
