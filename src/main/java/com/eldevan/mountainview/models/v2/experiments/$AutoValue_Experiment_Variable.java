/*
 * Wraps a required VariableName as an experiment's Variable; equality, hash and text all depend on
 * that name alone.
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
 * Value base of Experiment.Variable: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Experiment_Variable extends Experiment.Variable {

  private final Experiment.VariableName name;

  /**
   * A null name throws NullPointerException with "Null name" before any state is set, so name()
   * never returns null.
   */
  $AutoValue_Experiment_Variable(Experiment.VariableName name) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public Experiment.VariableName name() {
    return name;
  }

  @Override
  public String toString() {
    return "Variable{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Experiment.Variable) {
      Experiment.Variable that = (Experiment.Variable) o;
      // This defers to VariableName's own equals through Objects.equals. Because this side's name
      // is never null, a null name() from the other object gives false rather than an exception.
      return Objects.equals(name, that.name());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // One round of the multiply-and-XOR pattern: 1 times 1000003, XORed with the name's hash.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(name);
    return h;
  }
}
