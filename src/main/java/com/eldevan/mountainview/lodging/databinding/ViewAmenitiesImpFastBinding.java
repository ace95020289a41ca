/*
 * Abstract data-binding holder for an amenities layout built from two LinearLayouts and a
 * MaterialButton. All three views are kept as final fields, and the base constructor is told to
 * track no observable fields.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenitiesViewItem;

public abstract class ViewAmenitiesImpFastBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout amenities;
    @NonNull
    public final LinearLayout amenitiesContentLayout;
    /**
     * This AmenitiesViewItem comes from the impossiblyfast package, not the details one used by
     * the other amenities bindings, and no setter for it is declared here.
     */
    public AmenitiesViewItem mItem;
    @NonNull
    public final MaterialButton viewAllAmenities;

    public ViewAmenitiesImpFastBinding(Object _bindingComponent, View _root, LinearLayout amenities, LinearLayout amenitiesContentLayout, MaterialButton viewAllAmenities) {
        super(_bindingComponent, _root, 0);
        this.amenities = amenities;
        this.amenitiesContentLayout = amenitiesContentLayout;
        this.viewAllAmenities = viewAllAmenities;
    }
}
