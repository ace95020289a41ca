/*
 * Declares the typed handle for the item_room_media_interleaved layout. It holds a zoomable
 * TouchImageView field and one bindable RoomMediaUrlInfo variable, and a subclass supplies the
 * setter. The inflate overloads that take no component pass DataBindingUtil.getDefaultComponent(),
 * and every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_room_media_interleaved. bind wraps a view that was already inflated from that
 * layout. Callers get an instance from these factories and then call setItem to fill the views.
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

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.room.media.RoomMediaUrlInfo;
import com.ortiz.touchview.TouchImageView;

public abstract class ItemRoomMediaInterleavedBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView hotelImage;

  /**
   * Holds the last value passed to setItem; it is null until the first call, and getItem returns
   * it as stored.
   */
  @Bindable
  protected RoomMediaUrlInfo mItem;

  /**
   * The subclass passes in the view reference after it has mapped the inflated hierarchy;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ItemRoomMediaInterleavedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TouchImageView hotelImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelImage = hotelImage;
  }

  public abstract void setItem(@Nullable RoomMediaUrlInfo item);

  @Nullable
  public RoomMediaUrlInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRoomMediaInterleavedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both three-argument overloads end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRoomMediaInterleavedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemRoomMediaInterleavedBinding>inflateInternal(inflater, R.layout.item_room_media_interleaved, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomMediaInterleavedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRoomMediaInterleavedBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and no
    // parent layout params are applied.
    return ViewDataBinding.<ItemRoomMediaInterleavedBinding>inflateInternal(inflater, R.layout.item_room_media_interleaved, null, false, component);
  }

  public static ItemRoomMediaInterleavedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRoomMediaInterleavedBinding bind(@NonNull View view, Object component) {
    // Uses the layout id to tie the existing view to this binding type; the cast assumes the view
    // came from item_room_media_interleaved.
    return (ItemRoomMediaInterleavedBinding)bind(component, view, R.layout.item_room_media_interleaved);
  }
}
