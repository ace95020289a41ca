/*
 * Passes an AutoValue_FlexDestination_PricedRouteLabel instance unchanged to the
 * FlexDestination$PricedRouteLabel$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models;

public class AutoValue_FlexDestination_PricedRouteLabel$$Parcelable extends FlexDestination$PricedRouteLabel$$Parcelable {

  public AutoValue_FlexDestination_PricedRouteLabel$$Parcelable(AutoValue_FlexDestination_PricedRouteLabel input) {
    super(input);
  }

}
