/*
 * Holds the required title and body text of a Solutions.FareSummary, fixed at construction and
 * returned unchanged. It is the summary property of Solutions.FareOption, so its equals and
 * hashCode feed into that type's.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.models.v2.Announcement;
import com.eldevan.mountainview.models.v2.AppBanner;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Solutions.FareSummary: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_FareSummary extends Solutions.FareSummary {

  private final String title;

  private final String body;

  /**
   * title is checked and stored first, then body; any non-null string, empty or not, is accepted,
   * and only null references are rejected.
   */
  $AutoValue_Solutions_FareSummary(String title, String body) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String body() {
    return body;
  }

  @Override
  public String toString() {
    // Prints both strings unquoted, so a body containing commas or braces cannot be told apart
    // from the field separators in the output.
    return "FareSummary{"
        + "title=" + title + ", "
        + "body=" + body
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Solutions.FareSummary implementation, reading title() and body() from it rather
    // than its fields.
    if (o instanceof Solutions.FareSummary) {
      Solutions.FareSummary that = (Solutions.FareSummary) o;
      return Objects.equals(title, that.title())
          && Objects.equals(body, that.body());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two rounds: h = 1000003 XOR title.hashCode(), then h times 1000003 XOR body.hashCode(),
    // wrapping on int overflow.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(title);
    h *= 1000003;
    h ^= Objects.hashCode(body);
    return h;
  }
}
