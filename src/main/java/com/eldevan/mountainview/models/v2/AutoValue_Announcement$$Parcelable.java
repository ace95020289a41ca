package com.eldevan.mountainview.models.v2;

/**
 * Lets the concrete AutoValue_Announcement be wrapped directly, reusing the parceling in
 * Announcement$$Parcelable.
 */
public class AutoValue_Announcement$$Parcelable extends Announcement$$Parcelable {

  public AutoValue_Announcement$$Parcelable(AutoValue_Announcement autoValue_Announcement$$0) {
    super(autoValue_Announcement$$0);
  }

}
