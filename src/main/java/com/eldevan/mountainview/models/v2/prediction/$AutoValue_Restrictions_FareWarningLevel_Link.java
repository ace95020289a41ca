/*
 * Holds one required link string and uses it alone for equality, hashing and text. The field is
 * written only by the constructor, so an instance never carries a null link. The class is
 * abstract, so objects come from a subclass that calls this constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.content.Context;
import androidx.annotation.StringRes;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Restrictions.FareWarningLevel.Link: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Restrictions_FareWarningLevel_Link extends Restrictions.FareWarningLevel.Link {

  private final String link;

  /**
   * A null link fails here with a NullPointerException naming the property, so the error shows at
   * creation rather than later in equals or toString.
   */
  $AutoValue_Restrictions_FareWarningLevel_Link(String link) {
    if (link == null) {
      throw new NullPointerException("Null link");
    }
    this.link = link;
  }

  @Override
  public String link() {
    return link;
  }

  @Override
  public String toString() {
    return "Link{"
        + "link=" + link
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Link, not only this class, and reads the other side's value through its
    // accessor.
    if (o instanceof Restrictions.FareWarningLevel.Link) {
      Restrictions.FareWarningLevel.Link that = (Restrictions.FareWarningLevel.Link) o;
      return Objects.equals(link, that.link());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Worked case: for link "a" (hash 97), h becomes 1 * 1000003 = 1000003, then 1000003 XOR 97 =
    // 999970.
    h ^= Objects.hashCode(link);
    return h;
  }
}
