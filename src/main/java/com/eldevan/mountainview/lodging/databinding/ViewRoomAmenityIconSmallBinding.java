/*
 * Abstract data binding for the view_room_amenity_icon_small layout, exposing one ImageView and a
 * bindable amenity item. Every static factory routes to ViewDataBinding.inflateInternal or the
 * protected bind helper with this layout id. The overloads without a component use
 * DataBindingUtil's default component. A concrete subclass implements setItem.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.room.viewmodel.RoomAmenityViewModel;

public abstract class ViewRoomAmenityIconSmallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @Bindable
    protected RoomAmenityViewModel mItem;

    /**
     * _localFieldCount is the number of observable fields the base class watches for this layout.
     */
    protected ViewRoomAmenityIconSmallBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public static ViewRoomAmenityIconSmallBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds at call time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRoomAmenityIconSmallBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast assumes the layout maps to this binding class. With attachToRoot true, root
        // becomes the parent of the inflated view.
        return ((ViewRoomAmenityIconSmallBinding) (ViewDataBinding.inflateInternal(inflater,
                R.layout.view_room_amenity_icon_small, root, attachToRoot, component)));
    }

    public static ViewRoomAmenityIconSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRoomAmenityIconSmallBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, with no parent and so no parent layout params.
        return ((ViewRoomAmenityIconSmallBinding) (ViewDataBinding.inflateInternal(inflater,
                R.layout.view_room_amenity_icon_small, null, false, component)));
    }

    public static ViewRoomAmenityIconSmallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRoomAmenityIconSmallBinding bind(View view, Object component) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return ((ViewRoomAmenityIconSmallBinding) (bind(component, view, R.layout.view_room_amenity_icon_small)));
    }

    /**
     * Returns the stored reference as is.
     */
    public RoomAmenityViewModel getItem() {
        return mItem;
    }

    /**
     * Implementations are expected to store mItem and schedule a rebind.
     */
    public abstract void setItem(RoomAmenityViewModel item);
}
