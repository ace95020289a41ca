package com.eldevan.mountainview.models.v2.experiments;

/**
 * Hands a concrete AutoValue_Experiment_Variant_Named instance to the matching $$Parcelable base
 * constructor.
 */
public class AutoValue_Experiment_Variant_Named$$Parcelable extends Experiment$Variant$Named$$Parcelable {
  public AutoValue_Experiment_Variant_Named$$Parcelable(com.eldevan.mountainview.models.v2.experiments.AutoValue_Experiment_Variant_Named object) {
    super(object);
  }
}
