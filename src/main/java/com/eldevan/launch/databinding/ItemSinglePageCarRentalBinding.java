/*
 * Abstract view binding for one car rental row in the single-page list. It holds the row's dates,
 * details and title text views and the CarRentalItem last handed to setItem. inflate builds the
 * concrete binding from item_single_page_car_rental, and callers then pass the item through
 * setItem so the subclass can fill the three views.
 */
package com.eldevan.launch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public abstract class ItemSinglePageCarRentalBinding extends ViewDataBinding {
  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView title;

  /**
   * Starts null and holds whatever setItem last stored; the views only change when the subclass
   * binds this value.
   */
  public SinglePageItem.CarRentalItem mItem;

  public ItemSinglePageCarRentalBinding(Object _bindingComponent, View _root,
      TextView dates, TextView details, TextView title) {
    // The zero tells ViewDataBinding that this binding watches no observable fields, so its views
    // change only through its variables.
    super(_bindingComponent, _root, 0);
    this.dates = dates;
    this.details = details;
    this.title = title;
  }

  public abstract void setItem(SinglePageItem.CarRentalItem item);

  /**
   * Inflates item_single_page_car_rental with the default binding component; attachToRoot behaves as
   * it does in LayoutInflater.
   */
  @androidx.annotation.NonNull
  public static ItemSinglePageCarRentalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil, and the result is typed to this
    // abstract class rather than to a concrete subclass.
    return ViewDataBinding.<ItemSinglePageCarRentalBinding>inflateInternal(inflater,
      com.eldevan.launch.R.layout.item_single_page_car_rental, root, attachToRoot,
      androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
