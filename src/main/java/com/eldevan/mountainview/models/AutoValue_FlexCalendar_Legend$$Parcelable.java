/*
 * Hands an AutoValue_FlexCalendar_Legend instance to the FlexCalendar$Legend$$Parcelable
 * constructor unchanged.
 */
package com.eldevan.mountainview.models;

public class AutoValue_FlexCalendar_Legend$$Parcelable extends FlexCalendar$Legend$$Parcelable {

  public AutoValue_FlexCalendar_Legend$$Parcelable(AutoValue_FlexCalendar_Legend input) {
    super(input);
  }

}
