/*
 * Declares the views of the airlines filter row (a LinearLayout container, a checkbox and a
 * selectAll text view) and the FilterItem.Airlines item field, passing a local field count of 0.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.filter.FilterItem;

public abstract class ItemFlightFilterAirlinesBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout airlineContainer;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView selectAll;

  /**
   * No setter is declared in this type; the field is public and null until something assigns it.
   */
  public FilterItem.Airlines mItem;

  public ItemFlightFilterAirlinesBinding(Object _bindingComponent, View _root,
      LinearLayout airlineContainer, CheckBox checkbox, TextView selectAll) {
    super(_bindingComponent, _root, 0);
    this.airlineContainer = airlineContainer;
    this.checkbox = checkbox;
    this.selectAll = selectAll;
  }

}
