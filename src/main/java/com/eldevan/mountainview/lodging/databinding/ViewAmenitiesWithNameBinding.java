/*
 * Abstract data-binding holder for an amenities layout made of two nested LinearLayouts. The bound
 * item lives in mItem, and a concrete subclass supplies setItem.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.details.viewmodel.AmenitiesViewItem;

public abstract class ViewAmenitiesWithNameBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout amenities;
    @NonNull
    public final LinearLayout amenitiesContentLayout;
    public AmenitiesViewItem mItem;

    public ViewAmenitiesWithNameBinding(Object _bindingComponent, View _root, LinearLayout amenities, LinearLayout amenitiesContentLayout) {
        super(_bindingComponent, _root, 0);
        this.amenities = amenities;
        this.amenitiesContentLayout = amenitiesContentLayout;
    }

    /**
     * Takes the details-package AmenitiesViewItem, and null is allowed; subclasses decide how a
     * change reaches the views.
     */
    public abstract void setItem(@Nullable AmenitiesViewItem item);
}
