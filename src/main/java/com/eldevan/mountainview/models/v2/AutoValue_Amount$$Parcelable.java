/*
 * Lets the concrete AutoValue_Amount be wrapped directly, reusing all of Amount$$Parcelable's
 * parceling.
 */
package com.eldevan.mountainview.models.v2;

public class AutoValue_Amount$$Parcelable extends Amount$$Parcelable {

  public AutoValue_Amount$$Parcelable(AutoValue_Amount autoValue_Amount$$0) {
    super(autoValue_Amount$$0);
  }

}
