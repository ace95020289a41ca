/*
 * Adapts an AutoValue_Funnel_PricedRoute to Funnel$PricedRoute$$Parcelable by handing it to that
 * constructor.
 */
package com.eldevan.mountainview.models.routereport;

public class AutoValue_Funnel_PricedRoute$$Parcelable extends Funnel$PricedRoute$$Parcelable {

  public AutoValue_Funnel_PricedRoute$$Parcelable(AutoValue_Funnel_PricedRoute input) {
    super(input);
  }

}
