/*
 * Describes one warning attached to a trip option: its text together with a warning level and a
 * compatibility level, both Solutions types. All three are required and are set once by the
 * package-private constructor, which a concrete subclass calls. The text and both levels each
 * count in equality. So the same text at two different levels is two distinct warnings, for
 * instance when a trip option's warnings lists are compared.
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
 * Value base of Solutions.Warning: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_Warning extends Solutions.Warning {

  private final String warning;

  private final Solutions.WarningLevel level;

  private final Solutions.CompatibilityLevel compatibilityLevel;

  /**
   * Arguments are checked in parameter order. The first null stops construction with a
   * NullPointerException naming it.
   */
  $AutoValue_Solutions_Warning(String warning, Solutions.WarningLevel level, Solutions.CompatibilityLevel compatibilityLevel) {
    if (warning == null) {
      throw new NullPointerException("Null warning");
    }
    this.warning = warning;
    if (level == null) {
      throw new NullPointerException("Null level");
    }
    this.level = level;
    if (compatibilityLevel == null) {
      throw new NullPointerException("Null compatibilityLevel");
    }
    this.compatibilityLevel = compatibilityLevel;
  }

  @Override
  public String warning() {
    return warning;
  }

  @Override
  public Solutions.WarningLevel level() {
    return level;
  }

  @Override
  public Solutions.CompatibilityLevel compatibilityLevel() {
    return compatibilityLevel;
  }

  @Override
  public String toString() {
    // Prints as Warning{warning=..., level=..., compatibilityLevel=...}, with each part shown
    // through its own toString.
    return "Warning{"
        + "warning=" + warning + ", "
        + "level=" + level + ", "
        + "compatibilityLevel=" + compatibilityLevel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Solutions.Warning) {
      Solutions.Warning that = (Solutions.Warning) o;
      return Objects.equals(warning, that.warning())
          && Objects.equals(level, that.level())
          && Objects.equals(compatibilityLevel, that.compatibilityLevel());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the three parts in declaration order, multiplying by 1000003 before each XOR. It
    // agrees with equals because both read the same three properties.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(warning);
    h *= 1000003;
    h ^= Objects.hashCode(level);
    h *= 1000003;
    h ^= Objects.hashCode(compatibilityLevel);
    return h;
  }
}
