/*
 * Declares the typed handle for the layout_compare_prices_redesign layout. It exposes the same
 * eight view fields and the same bindable ComparePriceViewItem as LayoutComparePricesBinding, and
 * it differs from that class only in its layout id. The overloads fall back to
 * DataBindingUtil.getDefaultComponent() when no component is passed and end in
 * ViewDataBinding.inflateInternal with R.layout.layout_compare_prices_redesign. bind wraps a view
 * that was already inflated from that layout. setItem is left to a subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.details.viewmodel.ComparePriceViewItem;

public abstract class LayoutComparePricesRedesignBinding extends ViewDataBinding {
  @NonNull
  public final TextView carrotCashDescription;

  @NonNull
  public final ImageView carrotCashIcon;

  @NonNull
  public final ImageView carrotCashInfoIcon;

  @NonNull
  public final RecyclerView comparePricesRecycler;

  /**
   * Typed as a plain View, so the separator may be any view class in the layout.
   */
  public final View comparePricesSeparator;

  @NonNull
  public final LinearLayout comparePricesView;

  @NonNull
  public final TextView expandButton;

  @NonNull
  public final TextView hiddenRateCompareSubtitle;

  /**
   * Holds the item last passed to setItem; it is null until the first call.
   */
  @Bindable
  protected ComparePriceViewItem mItem;

  /**
   * A subclass passes the views in this parameter order after mapping the hierarchy;
   * _localFieldCount sizes the base's table of observed fields.
   */
  protected LayoutComparePricesRedesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carrotCashDescription, ImageView carrotCashIcon,
      ImageView carrotCashInfoIcon, RecyclerView comparePricesRecycler,
      View comparePricesSeparator, LinearLayout comparePricesView, TextView expandButton,
      TextView hiddenRateCompareSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carrotCashDescription = carrotCashDescription;
    this.carrotCashIcon = carrotCashIcon;
    this.carrotCashInfoIcon = carrotCashInfoIcon;
    this.comparePricesRecycler = comparePricesRecycler;
    this.comparePricesSeparator = comparePricesSeparator;
    this.comparePricesView = comparePricesView;
    this.expandButton = expandButton;
    this.hiddenRateCompareSubtitle = hiddenRateCompareSubtitle;
  }

  public abstract void setItem(@Nullable ComparePriceViewItem item);

  @Nullable
  public ComparePriceViewItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutComparePricesRedesignBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutComparePricesRedesignBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Every inflate overload of this class reaches this call, and the layout id is the only thing
    // that separates it from LayoutComparePricesBinding.
    return ViewDataBinding.<LayoutComparePricesRedesignBinding>inflateInternal(inflater, R.layout.layout_compare_prices_redesign, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComparePricesRedesignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutComparePricesRedesignBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<LayoutComparePricesRedesignBinding>inflateInternal(inflater, R.layout.layout_compare_prices_redesign, null, false, component);
  }

  public static LayoutComparePricesRedesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutComparePricesRedesignBinding bind(@NonNull View view, Object component) {
    // Wraps an existing view through the base bind, using the redesign layout id.
    return (LayoutComparePricesRedesignBinding)bind(component, view, R.layout.layout_compare_prices_redesign);
  }
}
