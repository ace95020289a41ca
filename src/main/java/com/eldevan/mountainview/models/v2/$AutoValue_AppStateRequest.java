/*
 * Immutable holder for AppStateRequest's four properties. The constructor rejects any null
 * argument with a NullPointerException that names it, and equals, hashCode and toString are all
 * built from the same four fields. Because every field is non-null after construction, the
 * comparison and hashing code can call methods on them directly.
 */
package com.eldevan.mountainview.models.v2;

import com.eldevan.mountainview.models.device.GcmPushSettings;
import com.eldevan.mountainview.utils.Option;

import org.joda.time.DateTimeZone;

abstract class $AutoValue_AppStateRequest extends AppStateRequest {

  private final DateTimeZone timeZone;

  private final String locale;

  private final Option<GcmPushSettings> pushSettings;

  private final LaunchState launchState;

  public $AutoValue_AppStateRequest(
      DateTimeZone timeZone,
      String locale,
      Option<GcmPushSettings> pushSettings,
      LaunchState launchState) {
    if (timeZone == null) {
      throw new NullPointerException("Null timeZone");
    }
    this.timeZone = timeZone;
    if (locale == null) {
      throw new NullPointerException("Null locale");
    }
    this.locale = locale;
    if (pushSettings == null) {
      throw new NullPointerException("Null pushSettings");
    }
    this.pushSettings = pushSettings;
    if (launchState == null) {
      throw new NullPointerException("Null launchState");
    }
    this.launchState = launchState;
  }

  @Override
  public DateTimeZone timeZone() {
    return timeZone;
  }

  @Override
  public String locale() {
    return locale;
  }

  @Override
  public Option<GcmPushSettings> pushSettings() {
    return pushSettings;
  }

  @Override
  public LaunchState launchState() {
    return launchState;
  }

  @Override
  public String toString() {
    return "AppStateRequest{"
         + "timeZone=" + timeZone + ", "
         + "locale=" + locale + ", "
         + "pushSettings=" + pushSettings + ", "
         + "launchState=" + launchState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is tested through the other object's accessors, so any AppStateRequest with equal
    // field values matches, not only instances of this class.
    if (o instanceof AppStateRequest) {
      AppStateRequest that = (AppStateRequest) o;
      return (this.timeZone.equals(that.timeZone()))
           && (this.locale.equals(that.locale()))
           && (this.pushSettings.equals(that.pushSettings()))
           && (this.launchState.equals(that.launchState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash in a fixed order, so equal
    // requests always give equal hashes. Int overflow simply wraps around.
    int h = 1;
    h *= 1000003;
    h ^= this.timeZone.hashCode();
    h *= 1000003;
    h ^= this.locale.hashCode();
    h *= 1000003;
    h ^= this.pushSettings.hashCode();
    h *= 1000003;
    h ^= this.launchState.hashCode();
    return h;
  }

}
