/*
 * Declares the binding for the activity_lodgings_list_redesigned layout: final references to the
 * toolbar, the date and location selectors, two guidelines, the map container, the recycler, the
 * MotionLayout container, a bottom shade view and an included ListItemHeaderBinding. It also
 * declares one bindable state whose type is the ItemsLoaded state from the listredesigned
 * view-model package. The constructor only stores the views that a concrete subclass passes in,
 * and that subclass supplies setState. The static inflate and bind overloads all reach
 * ViewDataBinding with R.layout.activity_lodgings_list_redesigned. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.R;

public abstract class ActivityLodgingsListRedesignedBinding extends ViewDataBinding {
  @NonNull
  public final TextView datesSelector;

  @NonNull
  public final Guideline fixedPartition;

  /**
   * This is a nested binding for the included header layout; it has its own bindings, which the
   * implementation runs and keeps in sync with this one.
   */
  @NonNull
  public final ListItemHeaderBinding headerArea;

  @NonNull
  public final View hiddenRatesHeaderBigBottomShade;

  @NonNull
  public final TextView locationSelector;

  @NonNull
  public final MotionLayout lodgingsContainer;

  @NonNull
  public final RecyclerView lodgingsRecycler;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final Guideline partition;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The state type comes from the listredesigned package, so a value of the LodgingListView type
   * from the list package does not fit here.
   */
  @Bindable
  protected com.eldevan.mountainview.lodging.listredesigned.viewmodel.LodgingListView.State.ItemsLoaded mState;

  protected ActivityLodgingsListRedesignedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView datesSelector, Guideline fixedPartition,
      ListItemHeaderBinding headerArea, View hiddenRatesHeaderBigBottomShade,
      TextView locationSelector, MotionLayout lodgingsContainer, RecyclerView lodgingsRecycler,
      FrameLayout mapContainer, Guideline partition, Toolbar toolbar) {
    // _localFieldCount is the number of observable local fields; the implementation passes 1, for
    // the header binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.datesSelector = datesSelector;
    this.fixedPartition = fixedPartition;
    this.headerArea = headerArea;
    this.hiddenRatesHeaderBigBottomShade = hiddenRatesHeaderBigBottomShade;
    this.locationSelector = locationSelector;
    this.lodgingsContainer = lodgingsContainer;
    this.lodgingsRecycler = lodgingsRecycler;
    this.mapContainer = mapContainer;
    this.partition = partition;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; null is allowed and
   * makes the next pass bind empty handlers, no label and no scrolling.
   */
  public abstract void setState(@Nullable
      com.eldevan.mountainview.lodging.listredesigned.viewmodel.LodgingListView.State.ItemsLoaded state);

  @Nullable
  public com.eldevan.mountainview.lodging.listredesigned.viewmodel.LodgingListView.State.ItemsLoaded getState(
      ) {
    // Returns the stored reference itself; it is null before the first setState.
    return mState;
  }

  @NonNull
  public static ActivityLodgingsListRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless an app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLodgingsListRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root; when false, root at most
    // supplies layout parameters.
    return ViewDataBinding.<ActivityLodgingsListRedesignedBinding>inflateInternal(inflater, R.layout.activity_lodgings_list_redesigned, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLodgingsListRedesignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLodgingsListRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must place its root view in a hierarchy.
    return ViewDataBinding.<ActivityLodgingsListRedesignedBinding>inflateInternal(inflater, R.layout.activity_lodgings_list_redesigned, null, false, component);
  }

  public static ActivityLodgingsListRedesignedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_lodgings_list_redesigned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLodgingsListRedesignedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this class; a view from a different layout would fail the
    // cast.
    return (ActivityLodgingsListRedesignedBinding)bind(component, view, R.layout.activity_lodgings_list_redesigned);
  }
}
