/*
 * Immutable holder for LaunchState's single boxed firstLaunch flag. The constructor rejects null,
 * so equals, hashCode and toString use the field without null checks, and equality goes through
 * the other object's accessor.
 */
package com.eldevan.mountainview.models.v2;

abstract class $AutoValue_LaunchState extends LaunchState {

  private final Boolean firstLaunch;

  public $AutoValue_LaunchState(
      Boolean firstLaunch) {
    if (firstLaunch == null) {
      throw new NullPointerException("Null firstLaunch");
    }
    this.firstLaunch = firstLaunch;
  }

  @Override
  public Boolean firstLaunch() {
    return firstLaunch;
  }

  @Override
  public String toString() {
    return "LaunchState{"
         + "firstLaunch=" + firstLaunch
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LaunchState) {
      LaunchState that = (LaunchState) o;
      return (this.firstLaunch.equals(that.firstLaunch()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.firstLaunch.hashCode();
    return h;
  }

}
