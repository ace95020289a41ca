/*
 * Declares the typed binding for the item_room_info_description layout. It exposes the single
 * description text view and holds the description row item that fills it. Static inflate methods
 * create the layout from its resource, and bind attaches to a view already inflated from it.
 * setItem is left abstract for a concrete subclass that applies the item, so callers create the
 * binding, then set the item.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.room.info.RoomInfoRowItem;

public abstract class ItemRoomInfoDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;

    /**
     * Current row item, possibly null; getItem returns it as set by the subclass's setItem.
     */
    @Bindable
    protected RoomInfoRowItem.Description mItem;

    protected ItemRoomInfoDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
    }

    public abstract void setItem(@Nullable RoomInfoRowItem.Description item);

    @Nullable
    public RoomInfoRowItem.Description getItem() {
        return mItem;
    }

    @NonNull
    public static ItemRoomInfoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so callers avoid the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomInfoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRoomInfoDescriptionBinding>inflateInternal(inflater, R.layout.item_room_info_description, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRoomInfoDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomInfoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // A null parent with no attach returns a detached root that the caller must add to a
        // hierarchy.
        return ViewDataBinding.<ItemRoomInfoDescriptionBinding>inflateInternal(inflater, R.layout.item_room_info_description, null, false, component);
    }

    public static ItemRoomInfoDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRoomInfoDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
        // Delegates to the base bind with this layout id and casts the result to this binding
        // type.
        return (ItemRoomInfoDescriptionBinding)bind(component, view, R.layout.item_room_info_description);
    }
}
