/*
 * Abstract data-binding holder for a layout whose amenities section is a LinearLayout containing a
 * RecyclerView. It keeps both views as final fields and the bound item in mItem, and leaves
 * setItem to a concrete subclass. Passing 0 to the base constructor tells ViewDataBinding to track
 * no observable fields.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.details.viewmodel.AmenitiesViewItem;

public abstract class ViewAmenitiesHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout amenitiesContentLayout;
    @NonNull
    public final RecyclerView amenitiesView;
    public AmenitiesViewItem mItem;

    public ViewAmenitiesHorizontalBinding(Object _bindingComponent, View _root, LinearLayout amenitiesContentLayout, RecyclerView amenitiesView) {
        super(_bindingComponent, _root, 0);
        this.amenitiesContentLayout = amenitiesContentLayout;
        this.amenitiesView = amenitiesView;
    }

    /**
     * Implementations receive the item from data binding and may be given null, as the annotation
     * allows.
     */
    public abstract void setItem(@Nullable AmenitiesViewItem item);
}
