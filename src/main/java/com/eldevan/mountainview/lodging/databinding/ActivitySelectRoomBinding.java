/*
 * Gives typed access to the activity_select_room layout: a room list, a toolbar and an app bar,
 * price-change and pay-later sections, and the binding of an included layout. It holds one
 * bindable value, a rooms-loaded state, which the concrete subclass applies through setState.
 * Instances come from the static inflate and bind factories, which pass this layout's id to the
 * data binding library.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.room.viewmodel.SelectRoomView;

public abstract class ActivitySelectRoomBinding extends ViewDataBinding {
  /**
   * This is a nested binding object, not a single view; the views of the included layout are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutViewRoomsBinding continueLayout;

  @NonNull
  public final LinearLayout payLaterLayout;

  @NonNull
  public final AppCompatImageView priceChangeIcon;

  @NonNull
  public final LinearLayout priceChangeLayout;

  @NonNull
  public final TextView priceChangeText;

  @NonNull
  public final CoordinatorLayout selectRoomCoordinatorLayout;

  /**
   * The type is the app bar container; the plain Toolbar is held separately in the toolbar field.
   */
  @NonNull
  public final AppBarLayout selectRoomToolbar;

  @NonNull
  public final RecyclerView selectRoomsRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setState is called; getState returns it as stored.
   */
  @Bindable
  protected SelectRoomView.State.RoomsLoaded mState;

  /**
   * All eight views and the included binding are resolved before construction and stored in final
   * fields.
   */
  protected ActivitySelectRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutViewRoomsBinding continueLayout, LinearLayout payLaterLayout,
      AppCompatImageView priceChangeIcon, LinearLayout priceChangeLayout, TextView priceChangeText,
      CoordinatorLayout selectRoomCoordinatorLayout, AppBarLayout selectRoomToolbar,
      RecyclerView selectRoomsRecycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueLayout = continueLayout;
    this.payLaterLayout = payLaterLayout;
    this.priceChangeIcon = priceChangeIcon;
    this.priceChangeLayout = priceChangeLayout;
    this.priceChangeText = priceChangeText;
    this.selectRoomCoordinatorLayout = selectRoomCoordinatorLayout;
    this.selectRoomToolbar = selectRoomToolbar;
    this.selectRoomsRecycler = selectRoomsRecycler;
    this.toolbar = toolbar;
  }

  /**
   * Left to the concrete subclass, so callers go through setState instead of writing mState
   * directly.
   */
  public abstract void setState(@Nullable SelectRoomView.State.RoomsLoaded state);

  @Nullable
  public SelectRoomView.State.RoomsLoaded getState() {
    return mState;
  }

  @NonNull
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root becomes a child of root.
    return ViewDataBinding.<ActivitySelectRoomBinding>inflateInternal(inflater, R.layout.activity_select_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent, ready to be placed, for example through setContentView.
    return ViewDataBinding.<ActivitySelectRoomBinding>inflateInternal(inflater, R.layout.activity_select_room, null, false, component);
  }

  public static ActivitySelectRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout instead of inflating a new one.
    return (ActivitySelectRoomBinding)bind(component, view, R.layout.activity_select_room);
  }
}
