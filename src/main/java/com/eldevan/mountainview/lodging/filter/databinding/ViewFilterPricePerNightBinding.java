/*
 * Declares the binding type for the view_filter_price_per_night layout, which exposes a SeekBar
 * and two TextViews and holds a bindable PricePerNightSelectionRowItem. The static inflate and
 * bind methods resolve to the layout's concrete binding through ViewDataBinding, and setItem is
 * left for that concrete class to define.
 */
package com.eldevan.mountainview.lodging.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.filter.R;
import com.eldevan.mountainview.lodging.filter.budget.PricePerNightSelectionRowItem;

public abstract class ViewFilterPricePerNightBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar priceSlider;

  @NonNull
  public final TextView priceSubtitle;

  @NonNull
  public final TextView priceTitle;

  @Bindable
  protected PricePerNightSelectionRowItem mItem;

  /**
   * The views arrive already located in the inflated layout, and the field count tells the base
   * class how many observables to track.
   */
  protected ViewFilterPricePerNightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar priceSlider, TextView priceSubtitle, TextView priceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceSlider = priceSlider;
    this.priceSubtitle = priceSubtitle;
    this.priceTitle = priceTitle;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind; null is allowed and clears
   * the bound texts.
   */
  public abstract void setItem(@Nullable PricePerNightSelectionRowItem Item);

  @Nullable
  public PricePerNightSelectionRowItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewFilterPricePerNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewFilterPricePerNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding created
    // for it; with attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<ViewFilterPricePerNightBinding>inflateInternal(inflater, R.layout.view_filter_price_per_night, root, attachToRoot, component);  }

  @NonNull
  public static ViewFilterPricePerNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method doesn't receive parent then it can't generate any layout param.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewFilterPricePerNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ViewFilterPricePerNightBinding>inflateInternal(inflater, R.layout.view_filter_price_per_night, null, false, component);  }

  public static ViewFilterPricePerNightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewFilterPricePerNightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already-inflated view of this layout; the cast assumes the view came from
    // view_filter_price_per_night.
    return (ViewFilterPricePerNightBinding)bind(component, view, R.layout.view_filter_price_per_night);
  }
}
