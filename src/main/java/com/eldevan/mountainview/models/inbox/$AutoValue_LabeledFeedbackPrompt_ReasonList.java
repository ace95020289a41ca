/*
 * Holds a title, a subtitle and a list of reasons in final fields. The constructor refuses any
 * null, the accessors return the stored references, and equals, hashCode and toString all read the
 * same three fields in declaration order.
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
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of LabeledFeedbackPrompt.ReasonList: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_LabeledFeedbackPrompt_ReasonList extends LabeledFeedbackPrompt.ReasonList {

  private final Label title;

  private final Label subtitle;

  private final List<LabeledFeedbackReason> options;

  /**
   * Checks run in parameter order (title, subtitle, options), so when several arguments are null
   * the message names the first. An empty options list passes, since only null is refused.
   */
  $AutoValue_LabeledFeedbackPrompt_ReasonList(Label title, Label subtitle, List<LabeledFeedbackReason> options) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    if (options == null) {
      throw new NullPointerException("Null options");
    }
    // The list is kept as the caller's reference with no copy made here, so later changes to that
    // list show through options() and change equals and hashCode.
    this.options = options;
  }

  @Override
  public Label title() {
    return title;
  }

  @Override
  public Label subtitle() {
    return subtitle;
  }

  @Override
  public List<LabeledFeedbackReason> options() {
    return options;
  }

  @Override
  public String toString() {
    return "ReasonList{"
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "options=" + options
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ReasonList is accepted, not only this class, and it is compared through its accessors. A
    // null argument fails instanceof and yields false, and list equality compares elements in
    // order.
    if (o instanceof LabeledFeedbackPrompt.ReasonList) {
      LabeledFeedbackPrompt.ReasonList that = (LabeledFeedbackPrompt.ReasonList) o;
      return Objects.equals(title, that.title())
          && Objects.equals(subtitle, that.subtitle())
          && Objects.equals(options, that.options());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(title);
    h *= 1000003;
    h ^= Objects.hashCode(subtitle);
    h *= 1000003;
    h ^= Objects.hashCode(options);
    return h;
  }
}
