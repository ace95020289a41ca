/*
 * Exposes the views of the activity_lodgings_map layout as typed fields, along with the one
 * bindable value that drives them: a loaded lodging-map state. Callers get an instance from a
 * static inflate or bind factory, which passes this layout's id to the data binding library and
 * receives the concrete subclass that fills the fields. The state goes in through setState, whose
 * body is in the subclass, and comes back out through getState.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.listmap.viewmodel.LodgingMapViewModelMvi;

public abstract class ActivityLodgingsMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomsheet;

  @NonNull
  public final Button filterButton;

  @NonNull
  public final RecyclerView lodgingsGallery;

  @NonNull
  public final FrameLayout mapArea;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value given to setState and is null until the first call; getState returns it
   * as stored.
   */
  @Bindable
  protected LodgingMapViewModelMvi.State.Loaded mState;

  /**
   * The views are looked up before construction and kept in final fields, so they are never
   * resolved again; _localFieldCount tells the superclass how many observable fields it must
   * track.
   */
  protected ActivityLodgingsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomsheet, Button filterButton, RecyclerView lodgingsGallery,
      FrameLayout mapArea, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheet = bottomsheet;
    this.filterButton = filterButton;
    this.lodgingsGallery = lodgingsGallery;
    this.mapArea = mapArea;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the state, marks it dirty and schedules a rebind of the filter button.
   */
  public abstract void setState(@Nullable LodgingMapViewModelMvi.State.Loaded state);

  @Nullable
  public LodgingMapViewModelMvi.State.Loaded getState() {
    return mState;
  }

  @NonNull
  public static ActivityLodgingsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component from DataBindingUtil, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLodgingsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot true the inflated root is added to root as
    // a child.
    return ViewDataBinding.<ActivityLodgingsMapBinding>inflateInternal(inflater, R.layout.activity_lodgings_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLodgingsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLodgingsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivityLodgingsMapBinding>inflateInternal(inflater, R.layout.activity_lodgings_map, null, false, component);
  }

  public static ActivityLodgingsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLodgingsMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that has already been inflated from this layout instead of inflating a new
    // one; the layout id selects the binding type.
    return (ActivityLodgingsMapBinding)bind(component, view, R.layout.activity_lodgings_map);
  }
}
