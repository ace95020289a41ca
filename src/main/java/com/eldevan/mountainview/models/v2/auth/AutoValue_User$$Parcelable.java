/*
 * Wraps an AutoValue_User for parceling by handing it unchanged to the User$$Parcelable
 * constructor.
 */
package com.eldevan.mountainview.models.v2.auth;

public class AutoValue_User$$Parcelable extends User$$Parcelable {

  public AutoValue_User$$Parcelable(AutoValue_User object) {
    super(object);
  }

}
