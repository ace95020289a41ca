/*
 * Abstract binding for the list_item_deal_of_the_day row. It holds three bindable variables
 * (dayRange, item, countDown), each with a protected field, an abstract setter and a getter. It
 * exposes no view fields, so the constructor takes only the component, root and field count. The
 * static inflate and bind overloads all resolve to R.layout.list_item_deal_of_the_day, using
 * DataBindingUtil's default component when none is given.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem;
import com.eldevan.mountainview.model.date.DayRange;

public abstract class ListItemDealOfTheDayBinding extends ViewDataBinding {
  /**
   * The three variables are protected so subclass setters can store them. Each getter returns the
   * last stored value, or null before any set.
   */
  @Bindable
  protected DayRange mDayRange;

  @Bindable
  protected LodgingListItem.DealOfTheDayItem mItem;

  @Bindable
  protected TextState mCountDown;

  /**
   * The subclass passes 0 observed fields here, so no variable change is picked up through field
   * observation. Changes arrive only through the setters.
   */
  protected ListItemDealOfTheDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract so the subclass can pair each store with its own dirty bit and rebind
   * request.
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
   * attachToRoot decides whether the row is added to root. When it is false, root still supplies
   * layout parameters.
   */
  @NonNull
  public static ListItemDealOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDealOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDealOfTheDayBinding>inflateInternal(inflater, R.layout.list_item_deal_of_the_day, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDealOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDealOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row comes back detached.
    return ViewDataBinding.<ListItemDealOfTheDayBinding>inflateInternal(inflater, R.layout.list_item_deal_of_the_day, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ListItemDealOfTheDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDealOfTheDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemDealOfTheDayBinding)bind(component, view, R.layout.list_item_deal_of_the_day);
  }
}
