/*
 * Gives typed access to the activity_room_info layout: a content list, a toolbar and a bindable
 * room-info state. The static inflate and bind factories pass this layout's id to the data binding
 * library, which returns the concrete subclass. The state is then written with setState and read
 * with getState.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.room.info.RoomInfoView;

public abstract class ActivityRoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the latest value passed to setState and is null until the first call.
   */
  @Bindable
  protected RoomInfoView.State mState;

  /**
   * Both views are resolved before construction and stored in final fields.
   */
  protected ActivityRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the state and schedules a rebind of the content list from its rows.
   */
  public abstract void setState(@Nullable RoomInfoView.State state);

  @Nullable
  public RoomInfoView.State getState() {
    return mState;
  }

  @NonNull
  public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot true the inflated root becomes a child of
    // root.
    return ViewDataBinding.<ActivityRoomInfoBinding>inflateInternal(inflater, R.layout.activity_room_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to the screen itself.
    return ViewDataBinding.<ActivityRoomInfoBinding>inflateInternal(inflater, R.layout.activity_room_info, null, false, component);
  }

  public static ActivityRoomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout instead of inflating a new one.
    return (ActivityRoomInfoBinding)bind(component, view, R.layout.activity_room_info);
  }
}
