/*
 * Pairs a SliceId with the tips, optional tracking data, optional Restrictions.BrandType and the
 * list of Solutions.FlightOption values attached to it. The id links the option to a
 * Solutions.Slice by value, not by reference, so a lookup must compare ids with equals. All five
 * properties must be non-null, and equality, hashing and text cover them in declared order.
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
 * Value base of Solutions.SliceOption: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_SliceOption extends Solutions.SliceOption {

  /**
   * Matched against a Slice's id through SliceId's value equality.
   */
  private final Solutions.SliceId sliceId;

  /**
   * Each Solutions.Tip carries its own sliceId; nothing here checks that it equals this sliceId.
   */
  private final List<Solutions.Tip> tips;

  private final Option<JsonObject> trackingProperties;

  /**
   * Wrapped in Option so the absent case needs no null; a null Option reference is itself
   * rejected.
   */
  private final Option<Restrictions.BrandType> displayFareClass;

  /**
   * Stored as passed; an empty list is accepted, and element order counts in equals.
   */
  private final List<Solutions.FlightOption> nextOptions;

  /**
   * Null checks run in parameter order, so a call with both tips and nextOptions null reports
   * "Null tips".
   */
  $AutoValue_Solutions_SliceOption(Solutions.SliceId sliceId, List<Solutions.Tip> tips, Option<JsonObject> trackingProperties, Option<Restrictions.BrandType> displayFareClass, List<Solutions.FlightOption> nextOptions) {
    if (sliceId == null) {
      throw new NullPointerException("Null sliceId");
    }
    this.sliceId = sliceId;
    if (tips == null) {
      throw new NullPointerException("Null tips");
    }
    this.tips = tips;
    if (trackingProperties == null) {
      throw new NullPointerException("Null trackingProperties");
    }
    this.trackingProperties = trackingProperties;
    if (displayFareClass == null) {
      throw new NullPointerException("Null displayFareClass");
    }
    this.displayFareClass = displayFareClass;
    if (nextOptions == null) {
      throw new NullPointerException("Null nextOptions");
    }
    this.nextOptions = nextOptions;
  }

  @Override
  public Solutions.SliceId sliceId() {
    return sliceId;
  }

  @Override
  public List<Solutions.Tip> tips() {
    return tips;
  }

  @Override
  public Option<JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public Option<Restrictions.BrandType> displayFareClass() {
    return displayFareClass;
  }

  @Override
  public List<Solutions.FlightOption> nextOptions() {
    return nextOptions;
  }

  @Override
  public String toString() {
    return "SliceOption{"
        + "sliceId=" + sliceId + ", "
        + "tips=" + tips + ", "
        + "trackingProperties=" + trackingProperties + ", "
        + "displayFareClass=" + displayFareClass + ", "
        + "nextOptions=" + nextOptions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Solutions.SliceOption) {
      Solutions.SliceOption that = (Solutions.SliceOption) o;
      // Lists are compared element by element in order through List.equals, so the same tips in a
      // different order make the options unequal.
      return Objects.equals(sliceId, that.sliceId())
          && Objects.equals(tips, that.tips())
          && Objects.equals(trackingProperties, that.trackingProperties())
          && Objects.equals(displayFareClass, that.displayFareClass())
          && Objects.equals(nextOptions, that.nextOptions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs five multiply-then-XOR steps, one per property in declared order. The hash changes if
    // any list passed at construction is later changed by its holder.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(sliceId);
    h *= 1000003;
    h ^= Objects.hashCode(tips);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    h *= 1000003;
    h ^= Objects.hashCode(displayFareClass);
    h *= 1000003;
    h ^= Objects.hashCode(nextOptions);
    return h;
  }
}
