/*
 * Holds a banner level, its text and an optional detailing Announcement, with all three required
 * to be non-null. Equality and hashing reach into the nested Announcement through Option, so two
 * banners match only when their details match field by field.
 */
package com.eldevan.mountainview.models.v2;

import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.utils.Option;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of AppBanner: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_AppBanner extends AppBanner {

  private final AppBanner.Level level;

  private final String text;

  private final Option<Announcement> detail;

  /**
   * A missing detail must be passed as an Option, never as null; a null throws with the message
   * "Null detail".
   */
  $AutoValue_AppBanner(AppBanner.Level level, String text, Option<Announcement> detail) {
    if (level == null) {
      throw new NullPointerException("Null level");
    }
    this.level = level;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    if (detail == null) {
      throw new NullPointerException("Null detail");
    }
    this.detail = detail;
  }

  @Override
  public AppBanner.Level level() {
    return level;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public Option<Announcement> detail() {
    return detail;
  }

  @Override
  public String toString() {
    // The detail is printed through Option's own toString, which nests the Announcement text
    // inside the banner text.
    return "AppBanner{"
        + "level=" + level + ", "
        + "text=" + text + ", "
        + "detail=" + detail
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppBanner) {
      AppBanner that = (AppBanner) o;
      // level is compared first, so banners of different levels are told apart before the text is
      // read.
      return Objects.equals(level, that.level())
          && Objects.equals(text, that.text())
          && Objects.equals(detail, that.detail());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The order level, text, detail must match equals, so that equal banners produce equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(level);
    h *= 1000003;
    h ^= Objects.hashCode(text);
    h *= 1000003;
    h ^= Objects.hashCode(detail);
    return h;
  }
}
