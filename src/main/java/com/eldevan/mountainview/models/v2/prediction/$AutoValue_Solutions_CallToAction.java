/*
 * Pairs a required title and description as the text of a Solutions.CallToAction, set once in the
 * constructor and returned unchanged. Equality and hashing depend on both strings, compared by
 * content, taken in the order title then description.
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
 * Value base of Solutions.CallToAction: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_CallToAction extends Solutions.CallToAction {

  private final String title;

  private final String description;

  /**
   * Title is validated and stored before description is checked, so a null description still
   * throws, but the message names description only when title was non-null.
   */
  $AutoValue_Solutions_CallToAction(String title, String description) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String toString() {
    return "CallToAction{"
        + "title=" + title + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test accepts any Solutions.CallToAction implementation, and a null argument
    // returns false here because null never passes instanceof.
    if (o instanceof Solutions.CallToAction) {
      Solutions.CallToAction that = (Solutions.CallToAction) o;
      return Objects.equals(title, that.title())
          && Objects.equals(description, that.description());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked order: h becomes 1000003 XOR title.hashCode(), then that result times 1000003 XOR
    // description.hashCode(); swapping the two strings therefore generally changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(title);
    h *= 1000003;
    h ^= Objects.hashCode(description);
    return h;
  }
}
