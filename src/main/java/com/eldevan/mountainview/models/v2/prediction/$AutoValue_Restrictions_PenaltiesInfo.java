/*
 * Pairs two optional penalties, one for changing and one for cancelling. Either may be absent, but
 * absence lives inside the Option, never as a null reference. The constructor checks both
 * references. The accessors return the same Option objects. Equality and hashing combine the two
 * in a fixed order: change first, then cancel.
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
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Restrictions.PenaltiesInfo: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Restrictions_PenaltiesInfo extends Restrictions.PenaltiesInfo {

  private final Option<Restrictions.PenaltyWithWarning> changePenalty;

  private final Option<Restrictions.PenaltyWithWarning> cancelPenalty;

  /**
   * Checks run in parameter order, so if both are null the message names changePenalty. If
   * cancelPenalty alone is null, changePenalty has already been assigned, but the exception
   * discards the object.
   */
  $AutoValue_Restrictions_PenaltiesInfo(Option<Restrictions.PenaltyWithWarning> changePenalty, Option<Restrictions.PenaltyWithWarning> cancelPenalty) {
    if (changePenalty == null) {
      throw new NullPointerException("Null changePenalty");
    }
    this.changePenalty = changePenalty;
    if (cancelPenalty == null) {
      throw new NullPointerException("Null cancelPenalty");
    }
    this.cancelPenalty = cancelPenalty;
  }

  @Override
  public Option<Restrictions.PenaltyWithWarning> changePenalty() {
    return changePenalty;
  }

  @Override
  public Option<Restrictions.PenaltyWithWarning> cancelPenalty() {
    return cancelPenalty;
  }

  @Override
  public String toString() {
    return "PenaltiesInfo{"
        + "changePenalty=" + changePenalty + ", "
        + "cancelPenalty=" + cancelPenalty
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Restrictions.PenaltiesInfo) {
      Restrictions.PenaltiesInfo that = (Restrictions.PenaltiesInfo) o;
      // Each pair is judged by Option's own equals, and && stops at the first mismatch, so
      // cancelPenalty is compared only when the change penalties agree.
      return Objects.equals(changePenalty, that.changePenalty())
          && Objects.equals(cancelPenalty, that.cancelPenalty());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fold is h = (1000003 XOR hash(change)) * 1000003 XOR hash(cancel). Position therefore
    // matters: the same penalty in the change slot usually hashes differently than in the cancel
    // slot.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(changePenalty);
    h *= 1000003;
    h ^= Objects.hashCode(cancelPenalty);
    return h;
  }
}
