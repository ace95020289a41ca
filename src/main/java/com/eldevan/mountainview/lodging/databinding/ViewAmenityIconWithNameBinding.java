/*
 * Abstract data-binding holder for an amenity shown as an icon with a name label, keeping both
 * views and the AmenityViewModel they display.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenityViewModel;

public abstract class ViewAmenityIconWithNameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    public AmenityViewModel mItem;
    @NonNull
    public final TextView text;

    /**
     * The root view comes first and the binding component last here, unlike the sibling bindings,
     * so the subclass must pass arguments in this order.
     */
    public ViewAmenityIconWithNameBinding(View _root, ImageView icon, TextView text, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.text = text;
    }
}
