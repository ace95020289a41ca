/*
 * Adapts an AutoValue_Funnel_Link to Funnel$Link$$Parcelable by passing it straight up.
 */
package com.eldevan.mountainview.models.routereport;

public class AutoValue_Funnel_Link$$Parcelable extends Funnel$Link$$Parcelable {

  public AutoValue_Funnel_Link$$Parcelable(AutoValue_Funnel_Link input) {
    super(input);
  }

}
