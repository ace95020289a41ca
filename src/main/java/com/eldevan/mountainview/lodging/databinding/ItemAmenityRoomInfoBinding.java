/*
 * Declares the typed binding for the item_amenity_room_info layout. It exposes the icon and name
 * views from that layout and holds the amenity row item that drives them. Static inflate methods
 * build the layout from its resource, and bind wraps a view that was already inflated from it. The
 * concrete subclass supplies setItem and the binding pass, so callers create the binding first,
 * then set the item, and the views refresh on the next pass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.room.info.RoomInfoRowItem;

public abstract class ItemAmenityRoomInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView amenityIcon;

    @NonNull
    public final TextView amenityName;

    /**
     * Last value passed to setItem, possibly null; getItem returns it unchanged, and a null item
     * leaves the row with no icon and no name text.
     */
    @Bindable
    protected RoomInfoRowItem.Amenity mItem;

    protected ItemAmenityRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView amenityIcon, TextView amenityName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amenityIcon = amenityIcon;
        this.amenityName = amenityName;
    }

    public abstract void setItem(@Nullable RoomInfoRowItem.Amenity item);

    @Nullable
    public RoomInfoRowItem.Amenity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAmenityRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so callers that need no custom
        // component avoid the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAmenityRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAmenityRoomInfoBinding>inflateInternal(inflater, R.layout.item_amenity_room_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAmenityRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAmenityRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and the caller
        // must add it to a view hierarchy.
        return ViewDataBinding.<ItemAmenityRoomInfoBinding>inflateInternal(inflater, R.layout.item_amenity_room_info, null, false, component);
    }

    public static ItemAmenityRoomInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAmenityRoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view already inflated from item_amenity_room_info through the
        // base bind, then narrows it to this type.
        return (ItemAmenityRoomInfoBinding)bind(component, view, R.layout.item_amenity_room_info);
    }
}
