/*
 * Passes a concrete Ok value unchanged to the inherited wrapper constructor.
 */
package com.eldevan.mountainview.models.v2;

public class AutoValue_AppResponse_Ok$$Parcelable extends AppResponse$Ok$$Parcelable  {
  public AutoValue_AppResponse_Ok$$Parcelable(AutoValue_AppResponse_Ok object) {
    super(object);
  }
}
