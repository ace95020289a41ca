package com.eldevan.mountainview.models.v2;

/**
 * Lets the concrete AutoValue_AppBanner be wrapped directly, reusing AppBanner$$Parcelable's
 * parceling.
 */
public class AutoValue_AppBanner$$Parcelable extends AppBanner$$Parcelable {

  public AutoValue_AppBanner$$Parcelable(AutoValue_AppBanner autoValue_AppBanner$$0) {
    super(autoValue_AppBanner$$0);
  }

}
