/*
 * Holds the hidden-rates switch, its title and description text views and the bindable State, and
 * supplies static inflate and bind factories for R.layout.view_hidden_rate_filter. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variants, which call inflateInternal or the base bind. setItem is abstract; the implementing
 * subclass stores the State and schedules a rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.filter.hiddenrates.State;

public abstract class ViewHiddenRateFilterBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat hiddenRatesSwitch;

  @NonNull
  public final TextView hiddenRatesSwitchDescription;

  @NonNull
  public final TextView hiddenRatesSwitchTitle;

  @Bindable
  protected State mItem;

  /**
   * Takes views the subclass has already located and only stores them.
   */
  protected ViewHiddenRateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat hiddenRatesSwitch, TextView hiddenRatesSwitchDescription,
      TextView hiddenRatesSwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hiddenRatesSwitch = hiddenRatesSwitch;
    this.hiddenRatesSwitchDescription = hiddenRatesSwitchDescription;
    this.hiddenRatesSwitchTitle = hiddenRatesSwitchTitle;
  }

  public abstract void setItem(@Nullable State item);

  @Nullable
  public State getItem() {
    // Null until setItem has run.
    return mItem;
  }

  @NonNull
  public static ViewHiddenRateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHiddenRateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only as the parent for the
    // view's layout params.
    return ViewDataBinding.<ViewHiddenRateFilterBinding>inflateInternal(inflater, R.layout.view_hidden_rate_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHiddenRateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHiddenRateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<ViewHiddenRateFilterBinding>inflateInternal(inflater, R.layout.view_hidden_rate_filter, null, false, component);
  }

  public static ViewHiddenRateFilterBinding bind(@NonNull View view) {
    // Binds an already inflated hidden-rate filter view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHiddenRateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHiddenRateFilterBinding)bind(component, view, R.layout.view_hidden_rate_filter);
  }
}
