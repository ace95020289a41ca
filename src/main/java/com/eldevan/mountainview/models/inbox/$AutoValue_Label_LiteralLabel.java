/*
 * Label holding one required string in a final field; that string alone decides the text form,
 * equality and hash code.
 */
package com.eldevan.mountainview.models.inbox;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Label.LiteralLabel: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Label_LiteralLabel extends Label.LiteralLabel {

  private final String label;

  $AutoValue_Label_LiteralLabel(String label) {
    // An empty string passes; only null is refused.
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public String toString() {
    // Printed as LiteralLabel{label=...}, with the text unquoted.
    return "LiteralLabel{"
        + "label=" + label
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Label.LiteralLabel) {
      Label.LiteralLabel that = (Label.LiteralLabel) o;
      // String comparison is exact and case-sensitive, so labels that differ only in case are
      // unequal.
      return Objects.equals(label, that.label());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // String hash codes depend on content, so equal labels give equal results: 1000003 XOR the
    // text's hash.
    h ^= Objects.hashCode(label);
    return h;
  }
}
