/*
 * Passes an AutoValue_FlexCalendar_BucketedDate instance straight to the
 * FlexCalendar$BucketedDate$$Parcelable constructor, adding nothing else.
 */
package com.eldevan.mountainview.models;

public class AutoValue_FlexCalendar_BucketedDate$$Parcelable extends FlexCalendar$BucketedDate$$Parcelable {

  public AutoValue_FlexCalendar_BucketedDate$$Parcelable(AutoValue_FlexCalendar_BucketedDate input) {
    super(input);
  }

}
