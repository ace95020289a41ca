/*
 * Abstract data-binding holder for a small amenity icon: one ImageView plus the AmenityViewModel
 * it displays, with no observable fields tracked.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenityViewModel;

public abstract class ViewAmenityIconSmallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    public AmenityViewModel mItem;

    public ViewAmenityIconSmallBinding(Object _bindingComponent, View _root, ImageView icon) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
    }
}
