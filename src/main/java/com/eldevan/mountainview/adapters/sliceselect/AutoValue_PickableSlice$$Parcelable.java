/*
 * Parcelable wrapper for AutoValue_PickableSlice that hands the value to the PickableSlice wrapper
 * unchanged.
 */
package com.eldevan.mountainview.adapters.sliceselect;

public class AutoValue_PickableSlice$$Parcelable extends PickableSlice$$Parcelable {

  public AutoValue_PickableSlice$$Parcelable(AutoValue_PickableSlice autovalue_pickableslice) {
    super(autovalue_pickableslice);
  }

}
