/*
 * Declares the abstract binding for the room info divider row, together with its inflate and bind
 * factories. The overloads without a component delegate to the deprecated ones, passing the
 * default binding component. Every path ends in the library's inflateInternal or bind for this one
 * layout.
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
 * Binding for R.layout.item_room_info_divider. It holds one RoomInfoRowItem.Divider: a separator line; the row has nothing to show.
 */
public abstract class ItemRoomInfoDividerBinding extends ViewDataBinding {

    /**
     * Null until setItem is called.
     */
    @Bindable
    protected RoomInfoRowItem.Divider mItem;

    /**
     * Protected, so only a subclass can construct it. The count of observed local fields goes
     * straight to the library.
     */
    protected ItemRoomInfoDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getItem returns whatever the subclass stores in mItem, so callers set the item through this
     * method.
     */
    public abstract void setItem(@Nullable RoomInfoRowItem.Divider item);

    @Nullable
    public RoomInfoRowItem.Divider getItem() {
        return mItem;
    }

    @NonNull
    public static ItemRoomInfoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomInfoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRoomInfoDividerBinding>inflateInternal(inflater, R.layout.item_room_info_divider, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRoomInfoDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomInfoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // No parent and false for attach are passed, so the returned root is detached and takes no
        // layout params from a parent.
        return ViewDataBinding.<ItemRoomInfoDividerBinding>inflateInternal(inflater, R.layout.item_room_info_divider, null, false, component);
    }

    /**
     * Expects the root view of item_room_info_divider.
     */
    public static ItemRoomInfoDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRoomInfoDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast narrows the library's ViewDataBinding to this type.
        return (ItemRoomInfoDividerBinding)bind(component, view, R.layout.item_room_info_divider);
    }
}
