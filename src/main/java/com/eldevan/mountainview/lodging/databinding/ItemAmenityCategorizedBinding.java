/*
 * Holds the icon and name views of a categorized amenity row, and mItem, the
 * AmenityRowItem.CategorizedAmenities it shows. No setter is declared here, and the superclass is
 * told of no observable fields.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenityRowItem;

public abstract class ItemAmenityCategorizedBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView name;
    public AmenityRowItem.CategorizedAmenities mItem;

    public ItemAmenityCategorizedBinding(Object obj, View view, AppCompatImageView icon, TextView name) {
        super(obj, view, 0);
        this.icon = icon;
        this.name = name;
    }
}
