/*
 * Holds the three views a nearby-destination row binds into, a name text, an icon image and a
 * subtitle text, plus the item they show, and passes the binding component and root to
 * ViewDataBinding with no observable fields.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

public abstract class ItemSearchNearbyDestinationBinding extends ViewDataBinding {
    @NonNull
    public final TextView hotelName;
    @NonNull
    public final ImageView iconFrame;
    @NonNull
    public final TextView subtitle;
    /**
     * Assigned by the subclass's setVariable, which also flags it dirty for the next rebind.
     */
    public LocationPickerOptions.NearbyDestination mItem;

    public ItemSearchNearbyDestinationBinding(View root, ImageView iconFrame, TextView hotelName, TextView subtitle, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.hotelName = hotelName;
        this.iconFrame = iconFrame;
        this.subtitle = subtitle;
    }
}
