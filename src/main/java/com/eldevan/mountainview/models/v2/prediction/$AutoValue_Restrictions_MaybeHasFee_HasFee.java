/*
 * Wraps one required pricing object. Equality, hashing and text all defer to that object's own
 * equals, hashCode and toString, so two HasFee values match exactly when their pricing values
 * match. Only the constructor writes the field, and it refuses null, so the accessor and equals
 * can rely on a present value.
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
import java.io.IOException;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Restrictions.MaybeHasFee.HasFee: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Restrictions_MaybeHasFee_HasFee extends Restrictions.MaybeHasFee.HasFee {

  private final Restrictions.RestrictionPricing restrictionPricing;

  /**
   * The null check runs before assignment and throws NullPointerException "Null
   * restrictionPricing", so no instance with a missing price can exist.
   */
  $AutoValue_Restrictions_MaybeHasFee_HasFee(Restrictions.RestrictionPricing restrictionPricing) {
    if (restrictionPricing == null) {
      throw new NullPointerException("Null restrictionPricing");
    }
    this.restrictionPricing = restrictionPricing;
  }

  @Override
  public Restrictions.RestrictionPricing restrictionPricing() {
    return restrictionPricing;
  }

  @Override
  public String toString() {
    // The nested pricing is printed through its own toString, so its full contents appear inside
    // the braces.
    return "HasFee{"
        + "restrictionPricing=" + restrictionPricing
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Restrictions.MaybeHasFee.HasFee) {
      Restrictions.MaybeHasFee.HasFee that = (Restrictions.MaybeHasFee.HasFee) o;
      // The other side's pricing is read through the accessor, so any HasFee implementation can be
      // compared, not just this class.
      return Objects.equals(restrictionPricing, that.restrictionPricing());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The seed 1 is multiplied first, so the result is 1000003 XOR the pricing's hash.
    h *= 1000003;
    h ^= Objects.hashCode(restrictionPricing);
    return h;
  }
}
