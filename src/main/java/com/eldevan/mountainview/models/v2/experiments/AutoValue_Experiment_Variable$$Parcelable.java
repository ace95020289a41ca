package com.eldevan.mountainview.models.v2.experiments;

/**
 * Hands a concrete AutoValue_Experiment_Variable instance to the matching $$Parcelable base
 * constructor.
 */
public class AutoValue_Experiment_Variable$$Parcelable extends Experiment$Variable$$Parcelable {
  public AutoValue_Experiment_Variable$$Parcelable(com.eldevan.mountainview.models.v2.experiments.AutoValue_Experiment_Variable object) {
    super(object);
  }
}
