/*
 * Holds one carrier link, made of its kind, the link string and an optional locale, as a value
 * whose three properties are all non-null; equality, hash code and text are drawn from them.
 */
package com.eldevan.mountainview.models.carrier;

import com.eldevan.mountainview.models.SafeEnum;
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
 * Value base of CarrierLink: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_CarrierLink extends CarrierLink {

  private final LinkKind kind;

  private final String link;

  private final Option<String> locale;

  /**
   * A link with no locale must pass an empty Option; passing null for locale, kind or link throws
   * NullPointerException naming that property.
   */
  $AutoValue_CarrierLink(LinkKind kind, String link, Option<String> locale) {
    if (kind == null) {
      throw new NullPointerException("Null kind");
    }
    this.kind = kind;
    if (link == null) {
      throw new NullPointerException("Null link");
    }
    this.link = link;
    if (locale == null) {
      throw new NullPointerException("Null locale");
    }
    this.locale = locale;
  }

  @Override
  public LinkKind kind() {
    return kind;
  }

  @Override
  public String link() {
    return link;
  }

  @Override
  public Option<String> locale() {
    return locale;
  }

  @Override
  public String toString() {
    return "CarrierLink{"
        + "kind=" + kind + ", "
        + "link=" + link + ", "
        + "locale=" + locale
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CarrierLink) {
      CarrierLink that = (CarrierLink) o;
      // Two links with the same kind and link are unequal when one has an empty locale and the
      // other has a locale, since locale is compared too.
      return Objects.equals(kind, that.kind())
          && Objects.equals(link, that.link())
          && Objects.equals(locale, that.locale());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting at 1, kind, link and locale are folded in as h = (h * 1000003) ^ hash, in that
    // order, which keeps the hash consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(kind);
    h *= 1000003;
    h ^= Objects.hashCode(link);
    h *= 1000003;
    h ^= Objects.hashCode(locale);
    return h;
  }
}
