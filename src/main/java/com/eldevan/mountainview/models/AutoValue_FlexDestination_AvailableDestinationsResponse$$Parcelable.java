/*
 * Forwards an AutoValue_FlexDestination_AvailableDestinationsResponse instance unchanged to the
 * FlexDestination$AvailableDestinationsResponse$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models;

public class AutoValue_FlexDestination_AvailableDestinationsResponse$$Parcelable extends FlexDestination$AvailableDestinationsResponse$$Parcelable {

  public AutoValue_FlexDestination_AvailableDestinationsResponse$$Parcelable(AutoValue_FlexDestination_AvailableDestinationsResponse input) {
    super(input);
  }

}
