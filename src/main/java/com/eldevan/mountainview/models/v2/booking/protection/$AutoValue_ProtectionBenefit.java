/*
 * Holds one required string, fullText, as a ProtectionBenefit. ProtectionOffer keeps a list of
 * these as its benefits.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of ProtectionBenefit: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ProtectionBenefit extends ProtectionBenefit {

  private final String fullText;

  /**
   * Only null is rejected. Any other text, including an empty string, is stored as given.
   */
  $AutoValue_ProtectionBenefit(String fullText) {
    if (fullText == null) {
      throw new NullPointerException("Null fullText");
    }
    this.fullText = fullText;
  }

  @Override
  public String fullText() {
    return fullText;
  }

  @Override
  public String toString() {
    return "ProtectionBenefit{"
        + "fullText=" + fullText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProtectionBenefit) {
      ProtectionBenefit that = (ProtectionBenefit) o;
      return Objects.equals(fullText, that.fullText());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For fullText "a", with hash 97, the result is 1000003 XOR 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(fullText);
    return h;
  }
}
