/*
 * Holds a carrier's code, name and links as required, non-null values. Equality, hash code and
 * text are built from all three in the same order.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

import java.util.Objects;

/**
 * Value base of Carrier: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Carrier extends Carrier {

  private final String code;

  private final String name;

  private final List<Carrier.Link> links;

  /**
   * The links list is stored as passed, so later changes made through the caller's reference show
   * up in links(), equals and hashCode.
   */
  $AutoValue_Carrier(String code, String name, List<Carrier.Link> links) {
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
  public List<Carrier.Link> links() {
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
    // Any Carrier matches through its accessors; the links lists compare element by element in
    // order, per List.equals.
    if (o instanceof Carrier) {
      Carrier that = (Carrier) o;
      return Objects.equals(code, that.code())
          && Objects.equals(name, that.name())
          && Objects.equals(links, that.links());
    }
    return false;
  }

  /**
   * For code hash a, name hash b and links hash c, the result is ((1000003 ^ a) * 1000003 ^ b) *
   * 1000003 ^ c in wrapping int arithmetic; an empty links list contributes List's hash of 1.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(code);
    h *= 1000003;
    h ^= Objects.hashCode(name);
    h *= 1000003;
    h ^= Objects.hashCode(links);
    return h;
  }
}
