/*
 * Adapts an AutoValue_Funnel_Unknown to Funnel$Unknown$$Parcelable through its constructor.
 */
package com.eldevan.mountainview.models.routereport;

public class AutoValue_Funnel_Unknown$$Parcelable extends Funnel$Unknown$$Parcelable {

  public AutoValue_Funnel_Unknown$$Parcelable(AutoValue_Funnel_Unknown input) {
    super(input);
  }

}
