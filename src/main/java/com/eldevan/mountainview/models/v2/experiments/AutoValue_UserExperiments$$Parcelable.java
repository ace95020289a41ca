package com.eldevan.mountainview.models.v2.experiments;

/**
 * Hands a concrete AutoValue_UserExperiments instance to the UserExperiments$$Parcelable base
 * constructor.
 */
public class AutoValue_UserExperiments$$Parcelable extends UserExperiments$$Parcelable {
  public AutoValue_UserExperiments$$Parcelable(com.eldevan.mountainview.models.v2.experiments.AutoValue_UserExperiments object) {
    super(object);
  }
}
