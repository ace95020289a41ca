/*
 * Identifies a region by a RegionType plus a code string, both required to be non-null. Two ids
 * are equal only when type and code both match, so the same code under a different type counts as
 * a different id.
 */
package com.eldevan.mountainview.models.region;

import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.models.airport.AirportRegionLike;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import rx.Observable;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of RegionId: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_RegionId extends RegionId {

  private final RegionId.RegionType regionType;

  private final String code;

  /**
   * A null regionType or code throws NullPointerException naming the property. The code string is
   * not otherwise checked, so an empty code is accepted.
   */
  $AutoValue_RegionId(RegionId.RegionType regionType, String code) {
    if (regionType == null) {
      throw new NullPointerException("Null regionType");
    }
    this.regionType = regionType;
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
  }

  @Override
  public RegionId.RegionType regionType() {
    return regionType;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String toString() {
    return "RegionId{"
        + "regionType=" + regionType + ", "
        + "code=" + code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegionId) {
      RegionId that = (RegionId) o;
      // The code is compared with String equals, so any difference in case or spacing makes two
      // ids unequal.
      return Objects.equals(regionType, that.regionType())
          && Objects.equals(code, that.code());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is ((1000003 ^ hType) * 1000003) ^ code.hashCode(), covering the same two fields
    // that equals compares.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(regionType);
    h *= 1000003;
    h ^= Objects.hashCode(code);
    return h;
  }
}
