/*
 * Represents the control Variant, which has no properties, so every instance is the same value.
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
 * Value base of Experiment.Variant.Control: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Experiment_Variant_Control extends Experiment.Variant.Control {

  $AutoValue_Experiment_Variant_Control() {
  }

  @Override
  public String toString() {
    return "Control{}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Control instance is equal to this one, whatever its class, because there is no state to
    // compare.
    if (o instanceof Experiment.Variant.Control) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This returns 1 for every instance, which the equals rule requires since all Controls are
    // equal.
    int h = 1;
    return h;
  }
}
