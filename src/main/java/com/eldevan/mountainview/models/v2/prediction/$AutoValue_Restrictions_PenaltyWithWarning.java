/*
 * Bundles three required parts: a fee outcome, a warning level and a symbol. All three are checked
 * for null at construction, so callers reading them never see null. Equality needs all three to
 * match, and the hash folds them in declaration order. Because the parts are themselves values
 * from Restrictions, toString prints the nested tree, for example penalty=NoFee{message=...}.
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
 * Value base of Restrictions.PenaltyWithWarning: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Restrictions_PenaltyWithWarning extends Restrictions.PenaltyWithWarning {

  private final Restrictions.MaybeHasFee penalty;

  private final Restrictions.FareWarningLevel fareWarningLevel;

  private final Restrictions.RestrictionsSymbol symbol;

  /**
   * Validation follows declaration order (penalty, then fareWarningLevel, then symbol), so the
   * first null argument decides the exception message. Fields assigned before the failure are
   * abandoned with the object.
   */
  $AutoValue_Restrictions_PenaltyWithWarning(Restrictions.MaybeHasFee penalty, Restrictions.FareWarningLevel fareWarningLevel, Restrictions.RestrictionsSymbol symbol) {
    if (penalty == null) {
      throw new NullPointerException("Null penalty");
    }
    this.penalty = penalty;
    if (fareWarningLevel == null) {
      throw new NullPointerException("Null fareWarningLevel");
    }
    this.fareWarningLevel = fareWarningLevel;
    if (symbol == null) {
      throw new NullPointerException("Null symbol");
    }
    this.symbol = symbol;
  }

  @Override
  public Restrictions.MaybeHasFee penalty() {
    return penalty;
  }

  @Override
  public Restrictions.FareWarningLevel fareWarningLevel() {
    return fareWarningLevel;
  }

  @Override
  public Restrictions.RestrictionsSymbol symbol() {
    return symbol;
  }

  @Override
  public String toString() {
    // Each part contributes its own toString, so the text grows with whatever the nested penalty
    // and level print.
    return "PenaltyWithWarning{"
        + "penalty=" + penalty + ", "
        + "fareWarningLevel=" + fareWarningLevel + ", "
        + "symbol=" + symbol
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Restrictions.PenaltyWithWarning) {
      Restrictions.PenaltyWithWarning that = (Restrictions.PenaltyWithWarning) o;
      // && short-circuits: fareWarningLevel is compared only when penalties match, and symbol only
      // when both earlier parts match. Each comparison uses the part's own equals.
      return Objects.equals(penalty, that.penalty())
          && Objects.equals(fareWarningLevel, that.fareWarningLevel())
          && Objects.equals(symbol, that.symbol());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Three rounds of multiply-then-XOR. int overflow wraps silently, which changes nothing about
    // the rule that equal values give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(penalty);
    h *= 1000003;
    h ^= Objects.hashCode(fareWarningLevel);
    h *= 1000003;
    h ^= Objects.hashCode(symbol);
    return h;
  }
}
