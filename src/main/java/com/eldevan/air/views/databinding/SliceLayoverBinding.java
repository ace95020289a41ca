/*
 * Base type for a layover line with one TextView and the String mLayoverText that a subclass
 * writes into it, and no setter is declared here.
 */
package com.eldevan.air.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SliceLayoverBinding extends ViewDataBinding {
  public SliceLayoverBinding(Object _bindingComponent, View _root,
      TextView text) {
    super(_bindingComponent, _root, 0);
    this.text = text;
  }

  @NonNull
  public final TextView text;

  public String mLayoverText;

}
