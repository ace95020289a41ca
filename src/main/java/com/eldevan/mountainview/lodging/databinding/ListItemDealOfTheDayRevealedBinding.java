/*
 * Abstract binding for the list_item_deal_of_the_day_revealed layout. It exposes seven view
 * references, two of which (priceBlock and ratinglayout) are bindings of nested layouts rather
 * than views. It also holds the same three bindable variables as the deal-of-the-day row, so that
 * row can forward dayRange, item and countDown into it. The getters return the last value stored
 * by the subclass setters. The static inflate and bind overloads all resolve to
 * R.layout.list_item_deal_of_the_day_revealed, using DataBindingUtil's default component when none
 * is given.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;
import com.eldevan.mountainview.lodging.views.price.ListTotalPricingView;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;
import com.eldevan.mountainview.model.date.DayRange;

public abstract class ListItemDealOfTheDayRevealedBinding extends ViewDataBinding {
  @NonNull
  public final ListTotalPricingView discountView;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final LodgingGallery lodgingGallery;

  @NonNull
  public final LinearLayout lodgingListItem;

  /**
   * A binding, not a view. Its views are reached through getRoot or its own fields.
   */
  @NonNull
  public final LayoutPriceBlockBinding priceBlock;

  /**
   * Also a nested binding, typed separately from priceBlock.
   */
  @NonNull
  public final ViewRatingLocationBinding ratinglayout;

  @NonNull
  public final WatchButtonView watchButton;

  /**
   * These fields mirror the parent row's variables. Each is null until the matching setter runs.
   */
  @Bindable
  protected DayRange mDayRange;

  @Bindable
  protected LodgingListItem.DealOfTheDayItem mItem;

  @Bindable
  protected TextState mCountDown;

  /**
   * Stores the references in the order given, so a subclass must pass its mapped views and nested
   * bindings in this same parameter order.
   */
  protected ListItemDealOfTheDayRevealedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListTotalPricingView discountView, TextView hotelName,
      LodgingGallery lodgingGallery, LinearLayout lodgingListItem, LayoutPriceBlockBinding priceBlock,
      ViewRatingLocationBinding ratinglayout, WatchButtonView watchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountView = discountView;
    this.hotelName = hotelName;
    this.lodgingGallery = lodgingGallery;
    this.lodgingListItem = lodgingListItem;
    this.priceBlock = priceBlock;
    this.ratinglayout = ratinglayout;
    this.watchButton = watchButton;
  }

  /**
   * Abstract so the subclass decides which dirty bit each variable sets.
   */
  public abstract void setDayRange(@Nullable DayRange dayRange);

  @Nullable
  public DayRange getDayRange() {
    return mDayRange;
  }

  public abstract void setItem(@Nullable LodgingListItem.DealOfTheDayItem item);

  @Nullable
  public LodgingListItem.DealOfTheDayItem getItem() {
    return mItem;
  }

  public abstract void setCountDown(@Nullable TextState countDown);

  @Nullable
  public TextState getCountDown() {
    return mCountDown;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root. When it is false, root
   * still supplies layout parameters.
   */
  @NonNull
  public static ListItemDealOfTheDayRevealedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDealOfTheDayRevealedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDealOfTheDayRevealedBinding>inflateInternal(inflater, R.layout.list_item_deal_of_the_day_revealed, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDealOfTheDayRevealedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDealOfTheDayRevealedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ListItemDealOfTheDayRevealedBinding>inflateInternal(inflater, R.layout.list_item_deal_of_the_day_revealed, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ListItemDealOfTheDayRevealedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDealOfTheDayRevealedBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (ListItemDealOfTheDayRevealedBinding)bind(component, view, R.layout.list_item_deal_of_the_day_revealed);
  }
}
