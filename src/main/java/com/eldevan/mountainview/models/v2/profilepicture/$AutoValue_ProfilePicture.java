/*
 * Names one profile picture and maps format keys to strings for it. Both properties are required
 * and fixed by the package-private constructor that a concrete subclass calls, and the map is kept
 * as passed, without a copy. Equality and hashing read both the name and the map. So two pictures
 * with the same name but different formats are different values.
 */
package com.eldevan.mountainview.models.v2.profilepicture;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of ProfilePicture: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ProfilePicture extends ProfilePicture {

  private final String name;

  private final Map<String, String> formats;

  $AutoValue_ProfilePicture(String name, Map<String, String> formats) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (formats == null) {
      throw new NullPointerException("Null formats");
    }
    this.formats = formats;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public Map<String, String> formats() {
    return formats;
  }

  @Override
  public String toString() {
    return "ProfilePicture{"
        + "name=" + name + ", "
        + "formats=" + formats
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfilePicture) {
      ProfilePicture that = (ProfilePicture) o;
      // Map equality compares entries, not insertion order, so the same pairs added in another
      // order still count as equal.
      return Objects.equals(name, that.name())
          && Objects.equals(formats, that.formats());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(name);
    h *= 1000003;
    h ^= Objects.hashCode(formats);
    return h;
  }
}
