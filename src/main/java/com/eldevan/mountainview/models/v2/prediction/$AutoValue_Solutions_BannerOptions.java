/*
 * Carries banner settings for Solutions.BannerOptions: a required url plus two display flags and
 * an index, all fixed at construction and returned unchanged by the accessors. Only url is an
 * object, so it is the only argument that can be rejected; the flags and the index take any value,
 * including negative indexes.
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
 * Value base of Solutions.BannerOptions: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_BannerOptions extends Solutions.BannerOptions {

  private final String url;

  private final boolean showOutbound;

  private final boolean showReturn;

  private final int showIndex;

  /**
   * url is checked before any assignment; showOutbound, showReturn and showIndex are primitives
   * and are stored as given, with no range check.
   */
  $AutoValue_Solutions_BannerOptions(String url, boolean showOutbound, boolean showReturn, int showIndex) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    this.showOutbound = showOutbound;
    this.showReturn = showReturn;
    this.showIndex = showIndex;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public boolean showOutbound() {
    return showOutbound;
  }

  @Override
  public boolean showReturn() {
    return showReturn;
  }

  @Override
  public int showIndex() {
    return showIndex;
  }

  @Override
  public String toString() {
    return "BannerOptions{"
        + "url=" + url + ", "
        + "showOutbound=" + showOutbound + ", "
        + "showReturn=" + showReturn + ", "
        + "showIndex=" + showIndex
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Solutions.BannerOptions) {
      Solutions.BannerOptions that = (Solutions.BannerOptions) o;
      // The primitive properties compare with ==, and only url goes through Objects.equals; any
      // Solutions.BannerOptions implementation can match because the other side is read through
      // its accessors.
      return Objects.equals(url, that.url())
          && showOutbound == that.showOutbound()
          && showReturn == that.showReturn()
          && showIndex == that.showIndex();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(url);
    h *= 1000003;
    // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode uses, so
    // these rounds agree with hashing the flags as boxed Boolean values.
    h ^= (showOutbound ? 1231 : 1237);
    h *= 1000003;
    h ^= (showReturn ? 1231 : 1237);
    h *= 1000003;
    // showIndex is XORed in as its raw int value; for example, showIndex 3 flips the two lowest
    // bits of the running hash after the last multiply.
    h ^= showIndex;
    return h;
  }
}
