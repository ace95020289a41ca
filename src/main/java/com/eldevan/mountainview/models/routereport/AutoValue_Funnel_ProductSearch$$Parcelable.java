/*
 * Adapts an AutoValue_Funnel_ProductSearch to Funnel$ProductSearch$$Parcelable by passing it to
 * that constructor.
 */
package com.eldevan.mountainview.models.routereport;

public class AutoValue_Funnel_ProductSearch$$Parcelable extends Funnel$ProductSearch$$Parcelable {

  public AutoValue_Funnel_ProductSearch$$Parcelable(AutoValue_Funnel_ProductSearch input) {
    super(input);
  }

}
