/*
 * Passes a concrete Error value unchanged to the inherited wrapper constructor.
 */
package com.eldevan.mountainview.models.v2;

public class AutoValue_AppResponse_Error$$Parcelable extends AppResponse$Error$$Parcelable  {
  public AutoValue_AppResponse_Error$$Parcelable(AutoValue_AppResponse_Error object) {
    super(object);
  }
}
