package com.eldevan.launch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

/**
 * Holds the three text views of a car rental row. The 0 passed to the base means no observable
 * fields are tracked, so only setItem schedules a rebind.
 */
public abstract class ItemSinglePageCarRentalBinding extends ViewDataBinding {
  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView title;

  public SinglePageItem.CarRentalItem mItem;

  public ItemSinglePageCarRentalBinding(Object _bindingComponent, View _root,
      TextView dates, TextView details, TextView title) {
    super(_bindingComponent, _root, 0);
    this.dates = dates;
    this.details = details;
    this.title = title;
  }

  public abstract void setItem(SinglePageItem.CarRentalItem item);
}
