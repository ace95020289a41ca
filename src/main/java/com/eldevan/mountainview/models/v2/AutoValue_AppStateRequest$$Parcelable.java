/*
 * Lets the concrete request class be wrapped directly by passing it unchanged to the
 * AppStateRequest wrapper.
 */
package com.eldevan.mountainview.models.v2;

public class AutoValue_AppStateRequest$$Parcelable extends AppStateRequest$$Parcelable {

  public AutoValue_AppStateRequest$$Parcelable(AutoValue_AppStateRequest autoValueAppStateRequest) {
    super(autoValueAppStateRequest);
  }
}
