/*
 * Abstract binding base for a similar flights slice row that holds the selectable slice item, an
 * HTML tag handler and a time formatter for the implementation to hand on to its flight cell.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.text.Html;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.air.pricefreeze.similarflights.list.Item;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class ItemSimilarFlightsSliceBinding extends ViewDataBinding {

  public Item.SelectableSlice mItem;

  public Html.TagHandler mTagHandler;

  public TimeFormatter mTimeFormatter;

  public ItemSimilarFlightsSliceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
