/*
 * Abstract binding for the fare rules cell layout, keeping final references to the airline, route
 * and show-more text views and the description container, plus the segment item in mItem. The
 * constructor registers 0 observable fields with ViewDataBinding.
 */
package com.eldevan.air.vi.views.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.vi.views.farerulesbreakdown.Item;

public abstract class CellFareBreakdownRulesBinding extends ViewDataBinding {
  @NonNull
  public final TextView airline;

  @NonNull
  public final LinearLayout description;

  @NonNull
  public final TextView route;

  @NonNull
  public final TextView showMore;

  public Item.Segment mItem;

  public CellFareBreakdownRulesBinding(View _root, LinearLayout description, TextView airline,
      TextView route, TextView showMore, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.airline = airline;
    this.description = description;
    this.route = route;
    this.showMore = showMore;
  }
}
