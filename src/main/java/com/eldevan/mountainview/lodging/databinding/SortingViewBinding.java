/*
 * Exposes the sorting panel's views (a close button, a title, a radio group and four radio
 * buttons) plus the HeaderSortChoice item, and offers static factories for R.layout.sorting_view.
 * The inflate overloads without a component argument pass DataBindingUtil's default. Every path
 * ends in ViewDataBinding.inflateInternal or bind, with the result cast to this type.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.list.viewmodel.HeaderSortChoice;

public abstract class SortingViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Each sort option has its own handle besides radioGroup, so code can reach a single button
   * without searching the group.
   */
  @NonNull
  public final RadioButton mostRecommended;

  @NonNull
  public final RadioButton price;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton starRating;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton userRating;

  /**
   * Subclasses write this in setItem. getItem returns it as it is, which may be null.
   */
  @Bindable
  protected HeaderSortChoice mItem;

  /**
   * The seven views arrive in the order declared, and each is stored once into a final field.
   */
  protected SortingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, RadioButton mostRecommended, RadioButton price,
      RadioGroup radioGroup, RadioButton starRating, TextView title, RadioButton userRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.mostRecommended = mostRecommended;
    this.price = price;
    this.radioGroup = radioGroup;
    this.starRating = starRating;
    this.title = title;
    this.userRating = userRating;
  }

  public abstract void setItem(@Nullable HeaderSortChoice item);

  @Nullable
  public HeaderSortChoice getItem() {
    return mItem;
  }

  @NonNull
  public static SortingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater's meaning for root and attachToRoot while supplying the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SortingViewBinding>inflateInternal(inflater, R.layout.sorting_view, root, attachToRoot, component);
  }

  @NonNull
  public static SortingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root.
    return ViewDataBinding.<SortingViewBinding>inflateInternal(inflater, R.layout.sorting_view, null, false, component);
  }

  public static SortingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was made from sorting_view; bind returns the binding for that
    // layout.
    return (SortingViewBinding)bind(component, view, R.layout.sorting_view);
  }
}
