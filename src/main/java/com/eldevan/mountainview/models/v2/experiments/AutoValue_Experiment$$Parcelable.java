/*
 * Hands a concrete AutoValue_Experiment instance to the Experiment$$Parcelable base constructor.
 */
package com.eldevan.mountainview.models.v2.experiments;

public class AutoValue_Experiment$$Parcelable extends Experiment$$Parcelable {
  public AutoValue_Experiment$$Parcelable(com.eldevan.mountainview.models.v2.experiments.AutoValue_Experiment object) {
    super(object);
  }
}
