/*
 * Declares the typed handle for the redesigned lodging list row. It holds one final field for each
 * view with an id, three bindable variables (item, bitmap modifier and day range) with getters,
 * and static factories. The factories inflate the row layout or attach to a view already inflated
 * from it, through ViewDataBinding. The concrete subclass supplies the setters and the code that
 * copies variable values into the views. Callers inflate or bind first, then call the setters, and
 * the views update on the next rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.imagegallery.BitmapModifier;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;
import com.eldevan.mountainview.model.date.DayRange;

public abstract class ListItemLodgingRedesignedBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor and never change afterwards, so callers
   * can use them without a null check.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout highlights;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final LodgingGallery lodgingGallery;

  @NonNull
  public final ConstraintLayout lodgingListItem;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceOverall;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final LinearLayout ratinglayout;

  @NonNull
  public final TextView starRatingIcon;

  @NonNull
  public final TextView strikethroughPrice;

  @NonNull
  public final TextView taxesAndFeesIncl;

  @NonNull
  public final TextView tripadvisorCommentsCount;

  @NonNull
  public final WatchButtonView watchButton;

  /**
   * Backing fields for the bindable variables, written only by the subclass setters. The getters
   * return whatever was last set, including null.
   */
  @Bindable
  protected LodgingListItem.AppLodgingItem mItem;

  @Bindable
  protected BitmapModifier mBitmapModifier;

  @Bindable
  protected DayRange mDayRange;

  /**
   * Receives views the subclass has already located and stores them in declaration order.
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes zero.
   */
  protected ListItemLodgingRedesignedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, LinearLayout highlights, TextView hotelName,
      LodgingGallery lodgingGallery, ConstraintLayout lodgingListItem, TextView price,
      TextView priceOverall, LinearLayout priceView, LinearLayout ratinglayout,
      TextView starRatingIcon, TextView strikethroughPrice, TextView taxesAndFeesIncl,
      TextView tripadvisorCommentsCount, WatchButtonView watchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.highlights = highlights;
    this.hotelName = hotelName;
    this.lodgingGallery = lodgingGallery;
    this.lodgingListItem = lodgingListItem;
    this.price = price;
    this.priceOverall = priceOverall;
    this.priceView = priceView;
    this.ratinglayout = ratinglayout;
    this.starRatingIcon = starRatingIcon;
    this.strikethroughPrice = strikethroughPrice;
    this.taxesAndFeesIncl = taxesAndFeesIncl;
    this.tripadvisorCommentsCount = tripadvisorCommentsCount;
    this.watchButton = watchButton;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a rebind of the views that
   * depend on it.
   */
  public abstract void setItem(@Nullable LodgingListItem.AppLodgingItem item);

  @Nullable
  public LodgingListItem.AppLodgingItem getItem() {
    return mItem;
  }

  public abstract void setBitmapModifier(@Nullable BitmapModifier bitmapModifier);

  @Nullable
  public BitmapModifier getBitmapModifier() {
    return mBitmapModifier;
  }

  public abstract void setDayRange(@Nullable DayRange dayRange);

  @Nullable
  public DayRange getDayRange() {
    return mDayRange;
  }

  /**
   * Uses the process-wide default binding component. attachToRoot behaves as in
   * LayoutInflater.inflate, so when it is false the root only supplies layout parameters.
   */
  @NonNull
  public static ListItemLodgingRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLodgingRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLodgingRedesignedBinding>inflateInternal(inflater, R.layout.list_item_lodging_redesigned, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static ListItemLodgingRedesignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLodgingRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLodgingRedesignedBinding>inflateInternal(inflater, R.layout.list_item_lodging_redesigned, null, false, component);
  }

  /**
   * Wraps a view already inflated from the list_item_lodging_redesigned layout, using the default
   * component.
   */
  public static ListItemLodgingRedesignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this row's layout id and casts the result to this type.
   */
  @Deprecated
  public static ListItemLodgingRedesignedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemLodgingRedesignedBinding)bind(component, view, R.layout.list_item_lodging_redesigned);
  }
}
