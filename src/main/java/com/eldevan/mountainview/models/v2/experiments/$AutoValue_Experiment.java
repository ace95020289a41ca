/*
 * Holds one experiment as an immutable value with four required properties: a name, a tracking
 * name, a Variable and a Variant. The constructor rejects each null with a NullPointerException
 * that names the property, so the accessors never return null. Equality, hash code and text all
 * use the same four properties in the same order. Two Experiment objects that agree on all four
 * therefore behave as the same key in maps and sets.
 */
package com.eldevan.mountainview.models.v2.experiments;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.UnionType;
import com.eldevan.mountainview.utils.Unions;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.util.Set;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Experiment: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Experiment extends Experiment {

  private final String name;

  private final String trackingName;

  private final Experiment.Variable variable;

  private final Experiment.Variant variant;

  /**
   * The checks run in parameter order, so when several arguments are null the message names the
   * first of them, for example "Null name" before "Null variant".
   */
  $AutoValue_Experiment(String name, String trackingName, Experiment.Variable variable, Experiment.Variant variant) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (trackingName == null) {
      throw new NullPointerException("Null trackingName");
    }
    this.trackingName = trackingName;
    if (variable == null) {
      throw new NullPointerException("Null variable");
    }
    this.variable = variable;
    if (variant == null) {
      throw new NullPointerException("Null variant");
    }
    this.variant = variant;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String trackingName() {
    return trackingName;
  }

  @Override
  public Experiment.Variable variable() {
    return variable;
  }

  @Override
  public Experiment.Variant variant() {
    return variant;
  }

  @Override
  public String toString() {
    return "Experiment{"
        + "name=" + name + ", "
        + "trackingName=" + trackingName + ", "
        + "variable=" + variable + ", "
        + "variant=" + variant
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // This matches any Experiment, not only this subclass, and reads the other side through its
    // accessors. Another Experiment implementation that reports the same four values is therefore
    // equal to this one.
    if (o instanceof Experiment) {
      Experiment that = (Experiment) o;
      return Objects.equals(name, that.name())
          && Objects.equals(trackingName, that.trackingName())
          && Objects.equals(variable, that.variable())
          && Objects.equals(variant, that.variant());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each round multiplies by 1000003 and then XORs in one property's hash, with int overflow
    // wrapping. The result depends on order: h becomes 1000003 ^ hash(name) after the first round,
    // and that is multiplied again before trackingName is mixed in. Swapping the name and
    // trackingName values gives a different hash.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(name);
    h *= 1000003;
    h ^= Objects.hashCode(trackingName);
    h *= 1000003;
    h ^= Objects.hashCode(variable);
    h *= 1000003;
    h ^= Objects.hashCode(variant);
    return h;
  }
}
