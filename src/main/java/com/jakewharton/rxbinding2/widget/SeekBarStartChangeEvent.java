/*
 * Immutable value event wrapping a SeekBar; AutoValue generates the concrete subclass, with equals
 * and hashCode, that create instantiates.
 */
package com.jakewharton.rxbinding2.widget;

import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SeekBarStartChangeEvent extends SeekBarChangeEvent {
  @NonNull
  public static SeekBarStartChangeEvent create(@NonNull SeekBar view) {
    return new AutoValue_SeekBarStartChangeEvent(view);
  }
}
