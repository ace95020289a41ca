/*
 * Hands a concrete AutoValue_Experiment_Resources_NoResources instance to the matching
 * $$Parcelable base constructor.
 */
package com.eldevan.mountainview.models.v2.experiments;

public class AutoValue_Experiment_Resources_NoResources$$Parcelable extends Experiment$Resources$NoResources$$Parcelable {
  public AutoValue_Experiment_Resources_NoResources$$Parcelable(com.eldevan.mountainview.models.v2.experiments.AutoValue_Experiment_Resources_NoResources object) {
    super(object);
  }
}
