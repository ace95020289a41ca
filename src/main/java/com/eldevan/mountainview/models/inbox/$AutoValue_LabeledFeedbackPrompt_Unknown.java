/*
 * Keeps one Gson JsonElement as its only property. The constructor refuses null, and equality,
 * hash code and text are all taken from that element.
 */
package com.eldevan.mountainview.models.inbox;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of LabeledFeedbackPrompt.Unknown: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_LabeledFeedbackPrompt_Unknown extends LabeledFeedbackPrompt.Unknown {

  private final JsonElement value;

  $AutoValue_LabeledFeedbackPrompt_Unknown(JsonElement value) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public JsonElement value() {
    return value;
  }

  @Override
  public String toString() {
    return "Unknown{"
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LabeledFeedbackPrompt.Unknown) {
      LabeledFeedbackPrompt.Unknown that = (LabeledFeedbackPrompt.Unknown) o;
      // Gson compares JsonElement trees by content, so two separately parsed but identical JSON
      // values are equal here.
      return Objects.equals(value, that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example: for an element whose hash is 0, h becomes 1 * 1000003 = 1000003, and XOR
    // with 0 leaves 1000003. Any other hash flips the matching bits of 1000003.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(value);
    return h;
  }
}
