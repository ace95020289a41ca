/*
 * Abstract binding for the hotel favorites row, with views for destinations, saved hotels and a
 * title plus the HotelFavorites item. inflate creates the concrete binding from
 * item_single_page_hotel_favorites, and setItem hands the subclass the data that fills those three
 * text views.
 */
package com.eldevan.launch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public abstract class ItemSinglePageHotelFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final TextView destinations;

  @NonNull
  public final TextView savedHotels;

  @NonNull
  public final TextView title;

  /**
   * Holds the item last given to setItem; null until then. The views read it only when the
   * subclass binds.
   */
  public SinglePageItem.HotelFavorites mItem;

  public ItemSinglePageHotelFavoritesBinding(Object _bindingComponent, View _root,
      TextView destinations, TextView savedHotels, TextView title) {
    // Zero observable fields, so these views change only through the item variable.
    super(_bindingComponent, _root, 0);
    this.destinations = destinations;
    this.savedHotels = savedHotels;
    this.title = title;
  }

  /**
   * Abstract here, so the concrete subclass decides how storing the item turns into updated text.
   */
  public abstract void setItem(SinglePageItem.HotelFavorites item);

  /**
   * Inflates item_single_page_hotel_favorites with the default binding component; attachToRoot behaves as
   * it does in LayoutInflater.
   */
  @androidx.annotation.NonNull
  public static ItemSinglePageHotelFavoritesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and returns the binding typed to
    // this abstract class.
    return ViewDataBinding.<ItemSinglePageHotelFavoritesBinding>inflateInternal(inflater,
      com.eldevan.launch.R.layout.item_single_page_hotel_favorites, root, attachToRoot,
      androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
