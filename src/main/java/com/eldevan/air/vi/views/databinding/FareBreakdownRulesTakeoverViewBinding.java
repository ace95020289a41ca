/*
 * Abstract binding for the fare rules takeover holding the close button and the restrictions list;
 * it declares no binding variables and registers 0 observable fields.
 */
package com.eldevan.air.vi.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FareBreakdownRulesTakeoverViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final RecyclerView restrictionsList;

  public FareBreakdownRulesTakeoverViewBinding(Object _bindingComponent, View _root,
      AppCompatImageButton close, RecyclerView restrictionsList) {
    super(_bindingComponent, _root, 0);
    this.close = close;
    this.restrictionsList = restrictionsList;
  }
}
