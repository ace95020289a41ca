/*
 * Immutable value pairing a TextView with an Editable; AutoValue generates the implementation,
 * comparing events by both properties.
 */
package com.jakewharton.rxbinding2.widget;

import android.text.Editable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TextViewAfterTextChangeEvent {
  @NonNull
  public abstract TextView view();
  /**
   * Without a Nullable annotation, AutoValue's generated constructor null-checks this property, so
   * create throws NullPointerException for a null editable.
   */
  public abstract Editable editable();

  @NonNull
  public static TextViewAfterTextChangeEvent create(@NonNull TextView view, Editable editable) {
    return new AutoValue_TextViewAfterTextChangeEvent(view, editable);
  }
}
