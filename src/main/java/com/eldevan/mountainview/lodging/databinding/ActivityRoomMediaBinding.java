/*
 * Gives typed access to the activity_room_media layout: an image gallery, a toolbar and a bindable
 * room-media state. The static inflate and bind methods pass this layout id to the data binding
 * library, which supplies the concrete subclass. setState then drives both views, and getState
 * returns the last value set.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.room.media.RoomMediaView;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;

public abstract class ActivityRoomMediaBinding extends ViewDataBinding {
  @NonNull
  public final LodgingGallery gallery;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until setState is first called.
   */
  @Bindable
  protected RoomMediaView.State mState;

  /**
   * Both views are resolved before construction and stored in final fields.
   */
  protected ActivityRoomMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LodgingGallery gallery, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gallery = gallery;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the state and schedules a rebind of the gallery and the toolbar.
   */
  public abstract void setState(@Nullable RoomMediaView.State state);

  @Nullable
  public RoomMediaView.State getState() {
    return mState;
  }

  @NonNull
  public static ActivityRoomMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as a child.
    return ViewDataBinding.<ActivityRoomMediaBinding>inflateInternal(inflater, R.layout.activity_room_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree that has no parent and is not attached anywhere.
    return ViewDataBinding.<ActivityRoomMediaBinding>inflateInternal(inflater, R.layout.activity_room_media, null, false, component);
  }

  public static ActivityRoomMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that has already been inflated from this layout.
    return (ActivityRoomMediaBinding)bind(component, view, R.layout.activity_room_media);
  }
}
