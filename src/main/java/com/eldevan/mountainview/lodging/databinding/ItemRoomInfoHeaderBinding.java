/*
 * Declares the room info header row binding and the ways to get one. The inflate overloads parse
 * item_room_info_header through ViewDataBinding.inflateInternal, and bind attaches to a root that
 * is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, so every
 * inflate path ends in inflateInternal and every bind path ends in the library's bind.
 * ItemRoomInfoHeaderBindingImpl implements setItem and the binding pass; this type only keeps the
 * header in mItem, which getItem returns.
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
import com.eldevan.mountainview.lodging.room.info.RoomInfoRowItem;

/**
 * Binding for R.layout.item_room_info_header. It holds one RoomInfoRowItem.Header: the room's photo, name, capacity and bed type.
 */
public abstract class ItemRoomInfoHeaderBinding extends ViewDataBinding {

    /**
     * Null until setItem is called.
     */
    @Bindable
    protected RoomInfoRowItem.Header mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * ItemRoomInfoHeaderBindingImpl passes 0.
     */
    protected ItemRoomInfoHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the header, raises a dirty bit and schedules a rebind, so the
     * views change on the next binding pass rather than during this call.
     */
    public abstract void setItem(@Nullable RoomInfoRowItem.Header item);

    @Nullable
    public RoomInfoRowItem.Header getItem() {
        return mItem;
    }

    @NonNull
    public static ItemRoomInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the row to
        // a parent later.
        return ViewDataBinding.<ItemRoomInfoHeaderBinding>inflateInternal(inflater, R.layout.item_room_info_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRoomInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // With a null parent the inflater cannot resolve the root element's layout_ attributes, so
        // they are dropped until the view is added to a parent.
        return ViewDataBinding.<ItemRoomInfoHeaderBinding>inflateInternal(inflater, R.layout.item_room_info_header, null, false, component);
    }

    /**
     * Expects the root view of item_room_info_header.
     */
    public static ItemRoomInfoHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRoomInfoHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
        return (ItemRoomInfoHeaderBinding)bind(component, view, R.layout.item_room_info_header);
    }
}
