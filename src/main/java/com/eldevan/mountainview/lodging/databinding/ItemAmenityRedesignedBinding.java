/*
 * Holds the description, icon and name views of a redesigned amenity row as final references.
 * Unlike the sibling bindings, it declares no item field or setter of its own.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAmenityRedesignedBinding extends ViewDataBinding {

    @NonNull
    public final TextView amenityDescription;
    @NonNull
    public final AppCompatImageView amenityIcon;
    @NonNull
    public final TextView amenityName;

    public ItemAmenityRedesignedBinding(Object obj, View view, TextView amenityDescription, AppCompatImageView amenityIcon, TextView amenityName) {
        super(obj, view, 0);
        this.amenityDescription = amenityDescription;
        this.amenityIcon = amenityIcon;
        this.amenityName = amenityName;
    }
}
