/*
 * Declares the view references and bindable state for the redesigned lodging gallery list item,
 * plus static factories that inflate or bind that layout. The concrete binding supplies the
 * setters, while the getters here return the stored item and day range. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. Overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorScoreView;
import com.eldevan.mountainview.lodging.listmap.viewmodel.LodgingItem;
import com.eldevan.mountainview.model.date.DayRange;

/**
 * Subclasses hand in views already found in the layout; each field is final and set once in the
 * constructor.
 */
public abstract class ListItemLodgingGalleryRedesignedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout highlights;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final ImageView lodgingImage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceOverall;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final ConstraintLayout ratinglayout;

  @NonNull
  public final TextView starRatingIcon;

  @NonNull
  public final TextView strikethroughPrice;

  @NonNull
  public final TextView taxesAndFeesIncl;

  @NonNull
  public final TripAdvisorScoreView tripadvisorRating;

  /**
   * Holds the last item given to setItem; the concrete binding reads it when it rebinds.
   */
  @Bindable
  protected LodgingItem mItem;

  /**
   * Holds the day range given to setDayRange, returned by getDayRange.
   */
  @Bindable
  protected DayRange mDayRange;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ListItemLodgingGalleryRedesignedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout highlights, TextView hotelName, ImageView lodgingImage,
      TextView price, TextView priceOverall, LinearLayout priceView, ConstraintLayout ratinglayout,
      TextView starRatingIcon, TextView strikethroughPrice, TextView taxesAndFeesIncl,
      TripAdvisorScoreView tripadvisorRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlights = highlights;
    this.hotelName = hotelName;
    this.lodgingImage = lodgingImage;
    this.price = price;
    this.priceOverall = priceOverall;
    this.priceView = priceView;
    this.ratinglayout = ratinglayout;
    this.starRatingIcon = starRatingIcon;
    this.strikethroughPrice = strikethroughPrice;
    this.taxesAndFeesIncl = taxesAndFeesIncl;
    this.tripadvisorRating = tripadvisorRating;
  }

  /**
   * The concrete binding stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable LodgingItem Item);

  @Nullable
  public LodgingItem getItem() {
    return mItem;
  }

  public abstract void setDayRange(@Nullable DayRange DayRange);

  @Nullable
  public DayRange getDayRange() {
    return mDayRange;
  }

  @NonNull
  public static ListItemLodgingGalleryRedesignedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLodgingGalleryRedesignedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The cast holds because this layout id maps to a binding of this type.
    return (ListItemLodgingGalleryRedesignedBinding)ViewDataBinding.inflateInternal(inflater, com.eldevan.mountainview.lodging.R.layout.list_item_lodging_gallery_redesigned, null, false, component);
  }

  @NonNull
  public static ListItemLodgingGalleryRedesignedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned in either
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLodgingGalleryRedesignedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ListItemLodgingGalleryRedesignedBinding)ViewDataBinding.inflateInternal(inflater, com.eldevan.mountainview.lodging.R.layout.list_item_lodging_gallery_redesigned, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLodgingGalleryRedesignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLodgingGalleryRedesignedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ListItemLodgingGalleryRedesignedBinding)bind(component, view, com.eldevan.mountainview.lodging.R.layout.list_item_lodging_gallery_redesigned);
  }
}
