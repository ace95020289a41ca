/*
 * Immutable value holding a TextView, an action id and a KeyEvent; create passes them, in that
 * order, to the AutoValue-generated implementation.
 */
package com.jakewharton.rxbinding2.widget;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TextViewEditorActionEvent {
  @NonNull
  public abstract TextView view();
  public abstract int actionId();
  /**
   * Not marked Nullable, so the AutoValue-generated constructor rejects a null keyEvent with
   * NullPointerException.
   */
  public abstract KeyEvent keyEvent();

  @NonNull
  public static TextViewEditorActionEvent create(
      @NonNull TextView view, int actionId, KeyEvent keyEvent) {
    return new AutoValue_TextViewEditorActionEvent(view, actionId, keyEvent);
  }
}
