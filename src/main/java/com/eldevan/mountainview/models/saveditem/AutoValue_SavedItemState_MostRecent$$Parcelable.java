/*
 * Passes a concrete MostRecent value unchanged to the inherited wrapper constructor; adds nothing
 * else.
 */
package com.eldevan.mountainview.models.saveditem;

public class AutoValue_SavedItemState_MostRecent$$Parcelable extends SavedItemState$MostRecent$$Parcelable  {
  public AutoValue_SavedItemState_MostRecent$$Parcelable(AutoValue_SavedItemState_MostRecent object) {
    super(object);
  }
}
