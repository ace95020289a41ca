/*
 * Binding base for the activity_amenities layout. It exposes the recycler and toolbar views as
 * fields and holds one bindable State, whose setter is left to a subclass. The static inflate
 * overloads create the hierarchy through ViewDataBinding.inflateInternal, and bind wraps a view
 * that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.details.amenities.State;

public abstract class ActivityAmenitiesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView amenitiesRecycler;

  @NonNull
  public final AppBarLayout amenitiesToolbar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by the subclass setter and returned as is by getState, including null.
   */
  @Bindable
  protected State mState;

  /**
   * The subclass finds the three views and passes them in. _localFieldCount is the number of
   * observable local fields ViewDataBinding must watch.
   */
  protected ActivityAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView amenitiesRecycler, AppBarLayout amenitiesToolbar, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amenitiesRecycler = amenitiesRecycler;
    this.amenitiesToolbar = amenitiesToolbar;
    this.toolbar = toolbar;
  }

  public abstract void setState(@Nullable State state);

  @Nullable
  public State getState() {
    return mState;
  }

  /**
   * attachToRoot decides whether the inflated hierarchy is added to root or root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAmenitiesBinding>inflateInternal(inflater, R.layout.activity_amenities, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAmenitiesBinding>inflateInternal(inflater, R.layout.activity_amenities, null, false, component);
  }

  /**
   * The view must be the root of an activity_amenities hierarchy, because the lookup uses that
   * layout id.
   */
  public static ActivityAmenitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmenitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAmenitiesBinding)bind(component, view, R.layout.activity_amenities);
  }
}
