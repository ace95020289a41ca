/*
 * Passes an AutoValue_FlexCalendar_PriceStateCopy instance, unchanged, to the
 * FlexCalendar$PriceStateCopy$$Parcelable constructor.
 */
package com.eldevan.mountainview.models;

public class AutoValue_FlexCalendar_PriceStateCopy$$Parcelable extends FlexCalendar$PriceStateCopy$$Parcelable {

  public AutoValue_FlexCalendar_PriceStateCopy$$Parcelable(AutoValue_FlexCalendar_PriceStateCopy input) {
    super(input);
  }

}
