/*
 * Hands a concrete AutoValue_Experiment_Resources_Text instance to the matching $$Parcelable base
 * constructor.
 */
package com.eldevan.mountainview.models.v2.experiments;

public class AutoValue_Experiment_Resources_Text$$Parcelable extends Experiment$Resources$Text$$Parcelable {
  public AutoValue_Experiment_Resources_Text$$Parcelable(com.eldevan.mountainview.models.v2.experiments.AutoValue_Experiment_Resources_Text object) {
    super(object);
  }
}
