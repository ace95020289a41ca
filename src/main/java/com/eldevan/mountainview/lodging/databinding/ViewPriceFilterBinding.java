/*
 * Holds the price results text and the range slider of the price filter layout together with the
 * bindable PriceFilterViewModelMvi.State, and provides static inflate and bind factories for
 * R.layout.view_price_filter. Each public factory fills in DataBindingUtil.getDefaultComponent()
 * and forwards to its deprecated twin, which calls inflateInternal or the base bind. setItem is
 * abstract, so how the State reaches the text and slider is up to the implementing subclass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.filter.price.PriceFilterViewModelMvi;
import com.eldevan.mountainview.lodging.views.slider.RangeSlider2dView;

public abstract class ViewPriceFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceFilterResultsText;

  @NonNull
  public final RangeSlider2dView priceFilterSlider;

  @Bindable
  protected PriceFilterViewModelMvi.State mItem;

  /**
   * Only stores the views handed in; finding them is the caller's job.
   */
  protected ViewPriceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceFilterResultsText, RangeSlider2dView priceFilterSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceFilterResultsText = priceFilterResultsText;
    this.priceFilterSlider = priceFilterSlider;
  }

  public abstract void setItem(@Nullable PriceFilterViewModelMvi.State item);

  @Nullable
  public PriceFilterViewModelMvi.State getItem() {
    // Null until setItem has run.
    return mItem;
  }

  @NonNull
  public static ViewPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the view is added to root or only takes layout params from it.
    return ViewDataBinding.<ViewPriceFilterBinding>inflateInternal(inflater, R.layout.view_price_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached.
    return ViewDataBinding.<ViewPriceFilterBinding>inflateInternal(inflater, R.layout.view_price_filter, null, false, component);
  }

  public static ViewPriceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPriceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the given view instead of inflating a new one.
    return (ViewPriceFilterBinding)bind(component, view, R.layout.view_price_filter);
  }
}
