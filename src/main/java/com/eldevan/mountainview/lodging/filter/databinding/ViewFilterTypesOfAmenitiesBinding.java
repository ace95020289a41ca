/*
 * Declares the binding type for the view_filter_types_of_amenities layout: a RecyclerView of
 * options, a title and a show-more TextView, plus a bindable AmenitiesSelectionRowItem. The static
 * inflate and bind methods resolve to the layout's concrete binding through ViewDataBinding, and
 * setItem is left to that concrete class.
 */
package com.eldevan.mountainview.lodging.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.filter.R;
import com.eldevan.mountainview.lodging.filter.accommodationtype.AmenitiesSelectionRowItem;

public abstract class ViewFilterTypesOfAmenitiesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView amenitiesOptions;

  @NonNull
  public final TextView amenitiesTypeTitle;

  @NonNull
  public final TextView showMore;

  @Bindable
  protected AmenitiesSelectionRowItem mItem;

  /**
   * Receives views already located in the inflated tree; the field count sets how many observables
   * the base class tracks.
   */
  protected ViewFilterTypesOfAmenitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView amenitiesOptions, TextView amenitiesTypeTitle,
      TextView showMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amenitiesOptions = amenitiesOptions;
    this.amenitiesTypeTitle = amenitiesTypeTitle;
    this.showMore = showMore;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable AmenitiesSelectionRowItem Item);

  @Nullable
  public AmenitiesSelectionRowItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewFilterTypesOfAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewFilterTypesOfAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ViewFilterTypesOfAmenitiesBinding>inflateInternal(inflater, R.layout.view_filter_types_of_amenities, root, attachToRoot, component);  }

  @NonNull
  public static ViewFilterTypesOfAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method doesn't receive parent then it can't generate any layout param.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewFilterTypesOfAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root has no layout parameters from a container.
    return ViewDataBinding.<ViewFilterTypesOfAmenitiesBinding>inflateInternal(inflater, R.layout.view_filter_types_of_amenities, null, false, component);  }

  public static ViewFilterTypesOfAmenitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewFilterTypesOfAmenitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view of this layout; the cast assumes the view came from
    // view_filter_types_of_amenities.
    return (ViewFilterTypesOfAmenitiesBinding)bind(component, view, R.layout.view_filter_types_of_amenities);
  }
}
