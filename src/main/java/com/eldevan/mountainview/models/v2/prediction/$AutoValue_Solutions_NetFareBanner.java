/*
 * Carries a banner for Solutions.NetFareBanner made of an int bannerHeight, a string in htmlString
 * and tracking JSON wrapped in an Option. The height is a primitive taken without checks, the two
 * object properties must be non-null, and all three are fixed at construction. Equality and
 * hashing put bannerHeight first, comparing it with == and XORing it in as its raw value.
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
 * Value base of Solutions.NetFareBanner: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_NetFareBanner extends Solutions.NetFareBanner {

  private final int bannerHeight;

  private final String htmlString;

  private final Option<JsonObject> trackingProperties;

  /**
   * bannerHeight is stored before any check, so it accepts any int, including zero or negative;
   * htmlString is then checked before trackingProperties, so a call with both null reports "Null
   * htmlString".
   */
  $AutoValue_Solutions_NetFareBanner(int bannerHeight, String htmlString, Option<JsonObject> trackingProperties) {
    this.bannerHeight = bannerHeight;
    if (htmlString == null) {
      throw new NullPointerException("Null htmlString");
    }
    this.htmlString = htmlString;
    // The check covers only the Option wrapper, not whatever it holds.
    if (trackingProperties == null) {
      throw new NullPointerException("Null trackingProperties");
    }
    this.trackingProperties = trackingProperties;
  }

  @Override
  public int bannerHeight() {
    return bannerHeight;
  }

  @Override
  public String htmlString() {
    return htmlString;
  }

  @Override
  public Option<JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public String toString() {
    return "NetFareBanner{"
        + "bannerHeight=" + bannerHeight + ", "
        + "htmlString=" + htmlString + ", "
        + "trackingProperties=" + trackingProperties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Solutions.NetFareBanner) {
      Solutions.NetFareBanner that = (Solutions.NetFareBanner) o;
      // bannerHeight is compared first with ==, so objects with different heights are rejected
      // before any string comparison runs.
      return bannerHeight == that.bannerHeight()
          && Objects.equals(htmlString, that.htmlString())
          && Objects.equals(trackingProperties, that.trackingProperties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Example: bannerHeight 0 leaves h at 1000003 after this XOR; the htmlString and
    // trackingProperties rounds then multiply and wrap in int arithmetic.
    h ^= bannerHeight;
    h *= 1000003;
    h ^= Objects.hashCode(htmlString);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    return h;
  }
}
