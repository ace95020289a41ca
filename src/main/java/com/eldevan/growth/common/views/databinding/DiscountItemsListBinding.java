/*
 * Abstract binding for a layout whose root is a single LinearLayout, holding the list of
 * DiscountItem values bound to it. The constructor registers no observable fields, and a concrete
 * subclass must implement setItems.
 */
package com.eldevan.growth.common.views.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.growth.common.views.DiscountItem;

import java.util.List;

public abstract class DiscountItemsListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout discountItemsList;

  /**
   * Stays null until setItems stores a list.
   */
  public List<DiscountItem> mItems;

  public DiscountItemsListBinding(Object _bindingComponent, View _root,
      LinearLayout discountItemsList) {
    super(_bindingComponent, _root, 0);
    this.discountItemsList = discountItemsList;
  }

  public abstract void setItems(@Nullable List<DiscountItem> items);
}
