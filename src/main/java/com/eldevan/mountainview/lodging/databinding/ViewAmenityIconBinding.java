/*
 * Abstract data-binding holder for a single amenity icon, keeping the ImageView and the
 * AmenityViewModel it shows, with no observable fields tracked.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenityViewModel;

public abstract class ViewAmenityIconBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    public AmenityViewModel mItem;

    public ViewAmenityIconBinding(Object _bindingComponent, View _root, ImageView icon) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
    }
}
