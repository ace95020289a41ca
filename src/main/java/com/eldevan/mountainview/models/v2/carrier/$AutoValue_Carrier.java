/*
 * Describes a carrier by its code, name and list of links, all required. Equality, hashing and
 * text are built from the three in that fixed order.
 */
package com.eldevan.mountainview.models.v2.carrier;

import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.models.v2.Link;
import com.eldevan.mountainview.utils.Option;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import rx.Observable;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Carrier: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Carrier extends Carrier {

  private final String code;

  private final String name;

  private final List<Link> links;

  /**
   * The checks run field by field, so if both code and name are null the message is "Null code".
   * Any failed check aborts construction.
   */
  $AutoValue_Carrier(String code, String name, List<Link> links) {
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (links == null) {
      throw new NullPointerException("Null links");
    }
    // The list reference is stored as received. Later changes made through another reference to
    // the same list show up in links(), toString, equals and hashCode.
    this.links = links;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public List<Link> links() {
    return links;
  }

  @Override
  public String toString() {
    return "Carrier{"
        + "code=" + code + ", "
        + "name=" + name + ", "
        + "links=" + links
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Carrier) {
      Carrier that = (Carrier) o;
      // All three properties must match. List equality compares elements pairwise in order, so the
      // same links in a different order give a different Carrier.
      return Objects.equals(code, that.code())
          && Objects.equals(name, that.name())
          && Objects.equals(links, that.links());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003, with int overflow wrapping, then XORs in the next hash:
    // ((1000003 ^ code) * 1000003 ^ name) * 1000003 ^ links. Swapping code and name therefore
    // changes the result. An empty links list hashes to 1 and flips only the lowest bit in the
    // last step.
    h *= 1000003;
    h ^= Objects.hashCode(code);
    h *= 1000003;
    h ^= Objects.hashCode(name);
    h *= 1000003;
    h ^= Objects.hashCode(links);
    return h;
  }
}
