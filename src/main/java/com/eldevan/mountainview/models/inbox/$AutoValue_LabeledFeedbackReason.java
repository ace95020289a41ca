/*
 * Pairs a String key with a Label. Both are required, and equality, hash code and text are built
 * from the two in that order.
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
 * Value base of LabeledFeedbackReason: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_LabeledFeedbackReason extends LabeledFeedbackReason {

  private final String key;

  private final Label label;

  /**
   * key is checked before label, so a call with both null reports "Null key". Only null is
   * refused, and no other check is made on the key's content.
   */
  $AutoValue_LabeledFeedbackReason(String key, Label label) {
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public Label label() {
    return label;
  }

  @Override
  public String toString() {
    return "LabeledFeedbackReason{"
        + "key=" + key + ", "
        + "label=" + label
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LabeledFeedbackReason) {
      LabeledFeedbackReason that = (LabeledFeedbackReason) o;
      return Objects.equals(key, that.key())
          && Objects.equals(label, that.label());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With two fields the result is (1000003 ^ hash(key)) * 1000003 ^ hash(label), with the
    // multiply wrapping in 32-bit int arithmetic. Swapping the key and label hashes therefore
    // generally gives a different result.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(key);
    h *= 1000003;
    h ^= Objects.hashCode(label);
    return h;
  }
}
