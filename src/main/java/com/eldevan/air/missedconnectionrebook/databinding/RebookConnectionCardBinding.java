/*
 * Keeps direct references to a connection card's destination and origin text views, along with the
 * selectable segment bound to them. Subclasses supply that segment through setSegment.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.missedconnectionrebook.connection.State;

public abstract class RebookConnectionCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView destinationName;

  @NonNull
  public final TextView originCode;

  @NonNull
  public final TextView originName;

  public State.SelectableSegment mSegment;

  public RebookConnectionCardBinding(Object _bindingComponent, View _root,
      TextView destinationName, TextView originCode, TextView originName) {
    // The 0 tells the base binding to reserve no slots for observed LiveData or observable
    // objects.
    super(_bindingComponent, _root, 0);
    this.destinationName = destinationName;
    this.originCode = originCode;
    this.originName = originName;
  }

  public abstract void setSegment(@Nullable State.SelectableSegment segment);
}
