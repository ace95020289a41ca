/*
 * Holds a named Variant: a required name string and a required Resources value that goes with it.
 * Both are checked for null when the object is built. Equality, hash code and text use name first
 * and then resources, so Resources' own equals and hashCode decide the second half.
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
 * Value base of Experiment.Variant.Named: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Experiment_Variant_Named extends Experiment.Variant.Named {

  private final String name;

  private final Experiment.Resources resources;

  /**
   * Name is checked before resources, so if both are null the message is "Null name".
   */
  $AutoValue_Experiment_Variant_Named(String name, Experiment.Resources resources) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (resources == null) {
      throw new NullPointerException("Null resources");
    }
    this.resources = resources;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public Experiment.Resources resources() {
    return resources;
  }

  @Override
  public String toString() {
    return "Named{"
        + "name=" + name + ", "
        + "resources=" + resources
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Experiment.Variant.Named) {
      Experiment.Variant.Named that = (Experiment.Variant.Named) o;
      // The names are compared first, and && short-circuits, so the other object's resources() is
      // read only when the names match. Resources then compare by their own equals; for example, a
      // Text compares by its string.
      return Objects.equals(name, that.name())
          && Objects.equals(resources, that.resources());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two rounds: h = (1 * 1000003) ^ hash(name), then h is multiplied by 1000003 with wrapping
    // and XORed with hash(resources). Equal name and resources give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(name);
    h *= 1000003;
    h ^= Objects.hashCode(resources);
    return h;
  }
}
