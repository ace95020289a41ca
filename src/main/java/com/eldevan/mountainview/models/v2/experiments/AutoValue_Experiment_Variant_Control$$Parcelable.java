package com.eldevan.mountainview.models.v2.experiments;

/**
 * Hands a concrete AutoValue_Experiment_Variant_Control instance to the matching $$Parcelable base
 * constructor.
 */
public class AutoValue_Experiment_Variant_Control$$Parcelable extends Experiment$Variant$Control$$Parcelable {
  public AutoValue_Experiment_Variant_Control$$Parcelable(com.eldevan.mountainview.models.v2.experiments.AutoValue_Experiment_Variant_Control object) {
    super(object);
  }
}
