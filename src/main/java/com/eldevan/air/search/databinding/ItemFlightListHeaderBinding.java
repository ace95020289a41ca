/*
 * Declares the views of a flight list header row (a title, a description, an icon and a clickable
 * wrapper) plus the FlightListItem.Header they show; setItem is the typed way to set that item.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.list.models.FlightListItem;

public abstract class ItemFlightListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerDesc;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final ConstraintLayout headerWrapper;
    public FlightListItem.Header mItem;

    public ItemFlightListHeaderBinding(Object _bindingComponent, View _root,
            TextView headerDesc,
            ImageView headerIcon,
            TextView headerTitle,
            ConstraintLayout headerWrapper) {
        super(_bindingComponent, _root, 0);
        this.headerDesc = headerDesc;
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
        this.headerWrapper = headerWrapper;
    }

    /**
     * In ItemFlightListHeaderBindingImpl this stores the item, sets dirty bit 0x1 and requests a
     * rebind, and setVariable with the item id calls it too.
     */
    public abstract void setItem(FlightListItem.Header Item);
}
