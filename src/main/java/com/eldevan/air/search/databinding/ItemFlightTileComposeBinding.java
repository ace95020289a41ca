/*
 * Base for a binding whose only model is a SelectableSlice item; subclasses implement setItem and
 * pass their local field count straight to the base constructor.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.list.models.FlightListItem;

public abstract class ItemFlightTileComposeBinding extends ViewDataBinding {

    public FlightListItem.SelectableSlice mItem;

    public ItemFlightTileComposeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable FlightListItem.SelectableSlice Item);
}
