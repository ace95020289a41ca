/*
 * Lets the concrete launch state class be wrapped directly by the LaunchState parcel wrapper.
 */
package com.eldevan.mountainview.models.v2;

public class AutoValue_LaunchState$$Parcelable extends LaunchState$$Parcelable {

  public AutoValue_LaunchState$$Parcelable(AutoValue_LaunchState autoValueLaunchState) {
    super(autoValueLaunchState);
  }
}
