/*
 * Describes one fare restriction for display: a title and body, an optional link, a warning level
 * and a symbol. All five are required non-null, and an absent link is an empty Option. The
 * constructor checks each in order and the accessors return the stored values. toString, equals
 * and hashCode each use all five properties in that same order. Restrictions holds these values in
 * a list and an Option, and its own equality compares them through this equals.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.eldevan.mountainview.utils.Option;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of RestrictionWithInfo: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_RestrictionWithInfo extends RestrictionWithInfo {

  private final String title;

  private final String body;

  private final Option<String> url;

  private final RestrictionWarningLevel restrictionWarningLevel;

  private final Restrictions.RestrictionsSymbol symbol;

  /**
   * The exception names the first null among title, body, url, restrictionWarningLevel and symbol.
   * Earlier fields may already be set, but the half-built object is never returned.
   */
  $AutoValue_RestrictionWithInfo(String title, String body, Option<String> url, RestrictionWarningLevel restrictionWarningLevel, Restrictions.RestrictionsSymbol symbol) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (restrictionWarningLevel == null) {
      throw new NullPointerException("Null restrictionWarningLevel");
    }
    this.restrictionWarningLevel = restrictionWarningLevel;
    if (symbol == null) {
      throw new NullPointerException("Null symbol");
    }
    this.symbol = symbol;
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
  public Option<String> url() {
    return url;
  }

  @Override
  public RestrictionWarningLevel restrictionWarningLevel() {
    return restrictionWarningLevel;
  }

  @Override
  public Restrictions.RestrictionsSymbol symbol() {
    return symbol;
  }

  @Override
  public String toString() {
    return "RestrictionWithInfo{"
        + "title=" + title + ", "
        + "body=" + body + ", "
        + "url=" + url + ", "
        + "restrictionWarningLevel=" + restrictionWarningLevel + ", "
        + "symbol=" + symbol
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any RestrictionWithInfo through its accessors. The warning level and symbol compare
    // through their own equals methods.
    if (o instanceof RestrictionWithInfo) {
      RestrictionWithInfo that = (RestrictionWithInfo) o;
      return Objects.equals(title, that.title())
          && Objects.equals(body, that.body())
          && Objects.equals(url, that.url())
          && Objects.equals(restrictionWarningLevel, that.restrictionWarningLevel())
          && Objects.equals(symbol, that.symbol());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Five multiply-and-XOR rounds run in the same order as equals. The title and body use String
    // hashes, so identical text always gives identical contributions.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(title);
    h *= 1000003;
    h ^= Objects.hashCode(body);
    h *= 1000003;
    h ^= Objects.hashCode(url);
    h *= 1000003;
    h ^= Objects.hashCode(restrictionWarningLevel);
    h *= 1000003;
    h ^= Objects.hashCode(symbol);
    return h;
  }
}
