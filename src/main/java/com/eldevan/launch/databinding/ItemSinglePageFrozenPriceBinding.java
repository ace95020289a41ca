/*
 * Declares the binding for a frozen-price list item. It holds the nine views of
 * item_single_page_frozen_price as final fields, plus one SinglePageItem.FrozenPrice variable. The
 * constructor stores the views a subclass passes in, setItem is left abstract, and inflate builds
 * an instance through the default binding component.
 */
package com.eldevan.launch.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public abstract class ItemSinglePageFrozenPriceBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout freezeItem;

  @NonNull
  public final TextView freezeTypeTag;

  @NonNull
  public final ImageButton frozenPriceMoreOptions;

  @NonNull
  public final TextView sectionItemFrozenPriceRoute;

  @NonNull
  public final TextView sectionItemFrozenPriceStatus;

  @NonNull
  public final TextView sectionItemFrozenPriceTravelDates;

  @NonNull
  public final ImageView sectionItemThumbnail;

  @NonNull
  public final ImageView sectionItemThumbnailOverlay;

  @NonNull
  public final FrameLayout singlePageFrozenItem;

  /**
   * Nothing in this class assigns the field, so it stays null unless a subclass or a direct write
   * sets it.
   */
  public SinglePageItem.FrozenPrice mItem;

  public ItemSinglePageFrozenPriceBinding(Object _bindingComponent, View _root,
      ConstraintLayout freezeItem, TextView freezeTypeTag, ImageButton frozenPriceMoreOptions,
      TextView sectionItemFrozenPriceRoute, TextView sectionItemFrozenPriceStatus,
      TextView sectionItemFrozenPriceTravelDates, ImageView sectionItemThumbnail,
      ImageView sectionItemThumbnailOverlay, FrameLayout singlePageFrozenItem) {
    // Zero local field slots, so this binding registers no observed fields of its own.
    super(_bindingComponent, _root, 0);
    this.freezeItem = freezeItem;
    this.freezeTypeTag = freezeTypeTag;
    this.frozenPriceMoreOptions = frozenPriceMoreOptions;
    this.sectionItemFrozenPriceRoute = sectionItemFrozenPriceRoute;
    this.sectionItemFrozenPriceStatus = sectionItemFrozenPriceStatus;
    this.sectionItemFrozenPriceTravelDates = sectionItemFrozenPriceTravelDates;
    this.sectionItemThumbnail = sectionItemThumbnail;
    this.sectionItemThumbnailOverlay = sectionItemThumbnailOverlay;
    this.singlePageFrozenItem = singlePageFrozenItem;
  }

  /**
   * Abstract, so how mItem is stored and how the views are rebound depend on the subclass.
   */
  public abstract void setItem(SinglePageItem.FrozenPrice item);

  /**
   * Inflates item_single_page_frozen_price with the default binding component; attachToRoot behaves as
   * it does in LayoutInflater.
   */
  @androidx.annotation.NonNull
  public static ItemSinglePageFrozenPriceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The type parameter makes the result an unchecked cast, so the layout resource must map to a
    // subclass of this binding.
    return ViewDataBinding.<ItemSinglePageFrozenPriceBinding>inflateInternal(inflater,
      com.eldevan.launch.R.layout.item_single_page_frozen_price, root, attachToRoot,
      androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
