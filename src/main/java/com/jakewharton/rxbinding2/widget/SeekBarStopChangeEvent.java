/*
 * Immutable value event wrapping a SeekBar; create builds it through the AutoValue-generated
 * subclass, which supplies equals, hashCode and toString.
 */
package com.jakewharton.rxbinding2.widget;

import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SeekBarStopChangeEvent extends SeekBarChangeEvent {
  @NonNull
  public static SeekBarStopChangeEvent create(@NonNull SeekBar view) {
    return new AutoValue_SeekBarStopChangeEvent(view);
  }
}
