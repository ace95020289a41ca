/*
 * Holds two LabeledFeedbackPrompt values, one under positive and one under negative, and both are
 * required. equals, hashCode and toString compare, mix and print them in that order.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of LabeledPossibleFeedback: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_LabeledPossibleFeedback extends LabeledPossibleFeedback {

  private final com.eldevan.mountainview.models.inbox.LabeledFeedbackPrompt positive;

  private final com.eldevan.mountainview.models.inbox.LabeledFeedbackPrompt negative;

  /**
   * The fully qualified types name the same LabeledFeedbackPrompt as in this package. positive is
   * checked first, so its message wins when both arguments are null.
   */
  $AutoValue_LabeledPossibleFeedback(com.eldevan.mountainview.models.inbox.LabeledFeedbackPrompt positive, com.eldevan.mountainview.models.inbox.LabeledFeedbackPrompt negative) {
    if (positive == null) {
      throw new NullPointerException("Null positive");
    }
    this.positive = positive;
    if (negative == null) {
      throw new NullPointerException("Null negative");
    }
    this.negative = negative;
  }

  @Override
  public com.eldevan.mountainview.models.inbox.LabeledFeedbackPrompt positive() {
    return positive;
  }

  @Override
  public com.eldevan.mountainview.models.inbox.LabeledFeedbackPrompt negative() {
    return negative;
  }

  @Override
  public String toString() {
    return "LabeledPossibleFeedback{"
        + "positive=" + positive + ", "
        + "negative=" + negative
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality holds for any LabeledPossibleFeedback with equal prompts, whatever its concrete
    // class, and relies on each prompt's own equals. Swapping positive and negative makes the
    // values unequal unless the two prompts are equal.
    if (o instanceof LabeledPossibleFeedback) {
      LabeledPossibleFeedback that = (LabeledPossibleFeedback) o;
      return Objects.equals(positive, that.positive())
          && Objects.equals(negative, that.negative());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(positive);
    // The second multiply can wrap: a zero hash for positive gives 1000003 * 1000003, which wraps
    // to -721379959 as an int before the negative hash is XORed in.
    h *= 1000003;
    h ^= Objects.hashCode(negative);
    return h;
  }
}
