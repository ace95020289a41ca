/*
 * Holds a link of a given kind, its link string and an optional locale, all required to be
 * non-null. equals, hashCode and toString treat kind, link and locale in that fixed order, so any
 * Link with matching accessor values is equal regardless of its class.
 */
package com.eldevan.mountainview.models.v2;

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
 * Value base of Link: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Link extends Link {

  private final Link.LinkKind kind;

  private final String link;

  private final Option<String> locale;

  /**
   * The checks follow parameter order, and an absent locale has to be expressed through Option,
   * not null.
   */
  $AutoValue_Link(Link.LinkKind kind, String link, Option<String> locale) {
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
  public Link.LinkKind kind() {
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
    // For example, a link with kind K, link x and locale L prints as Link{kind=K, link=x,
    // locale=L}, with each part given by its own toString.
    return "Link{"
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
    if (o instanceof Link) {
      Link that = (Link) o;
      // kind is compared first, so links of different kinds differ even when their strings match.
      return Objects.equals(kind, that.kind())
          && Objects.equals(link, that.link())
          && Objects.equals(locale, that.locale());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Kind, link and locale are folded in the same order as in equals. Changing that order in
    // either method alone can break the rule that equal links have equal hashes.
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
