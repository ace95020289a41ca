/*
 * Describes a highlighted group for Solutions.Highlighted: a description wrapped in an Option, a
 * required CallToAction, a list of FlightOption entries, an int preview and a header string. The
 * four object properties are null-checked in constructor order, while preview is a primitive
 * stored without any check. Equality and hashing cover all five properties, compare preview with
 * == and XOR it in as its raw value, and pass into the nested CallToAction and list.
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
import com.google.gson.reflect.TypeToken;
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
 * Value base of Solutions.Highlighted: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_Highlighted extends Solutions.Highlighted {

  private final Option<String> description;

  private final Solutions.CallToAction callToAction;

  /**
   * Kept as the list reference passed in; through the List contract, its element order counts for
   * equals and hashCode.
   */
  private final List<Solutions.FlightOption> options;

  private final int preview;

  private final String privateListHeader;

  /**
   * preview is assigned between the options check and the privateListHeader check, so with a null
   * privateListHeader the throw comes after preview is set; no range is enforced, so zero or
   * negative values are stored as given.
   */
  $AutoValue_Solutions_Highlighted(Option<String> description, Solutions.CallToAction callToAction, List<Solutions.FlightOption> options, int preview, String privateListHeader) {
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (callToAction == null) {
      throw new NullPointerException("Null callToAction");
    }
    this.callToAction = callToAction;
    if (options == null) {
      throw new NullPointerException("Null options");
    }
    this.options = options;
    this.preview = preview;
    if (privateListHeader == null) {
      throw new NullPointerException("Null privateListHeader");
    }
    this.privateListHeader = privateListHeader;
  }

  @Override
  public Option<String> description() {
    return description;
  }

  @Override
  public Solutions.CallToAction callToAction() {
    return callToAction;
  }

  @Override
  public List<Solutions.FlightOption> options() {
    return options;
  }

  @Override
  public int preview() {
    return preview;
  }

  @Override
  public String privateListHeader() {
    return privateListHeader;
  }

  @Override
  public String toString() {
    // Prints every FlightOption through the list's toString, so the output grows with the number
    // of options.
    return "Highlighted{"
        + "description=" + description + ", "
        + "callToAction=" + callToAction + ", "
        + "options=" + options + ", "
        + "preview=" + preview + ", "
        + "privateListHeader=" + privateListHeader
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Solutions.Highlighted) {
      Solutions.Highlighted that = (Solutions.Highlighted) o;
      // Mixed comparison: Objects.equals for the four object properties and == for the int
      // preview; the chain stops at the first mismatch in declaration order.
      return Objects.equals(description, that.description())
          && Objects.equals(callToAction, that.callToAction())
          && Objects.equals(options, that.options())
          && preview == that.preview()
          && Objects.equals(privateListHeader, that.privateListHeader());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(description);
    h *= 1000003;
    h ^= Objects.hashCode(callToAction);
    h *= 1000003;
    h ^= Objects.hashCode(options);
    h *= 1000003;
    // preview enters the hash as its raw value: with preview 0 this XOR leaves h as it was after
    // the multiply, and the last round continues from there.
    h ^= preview;
    h *= 1000003;
    h ^= Objects.hashCode(privateListHeader);
    return h;
  }
}
