/*
 * Declares the basic-and-LCC filter binding with its one toggle checkbox and the item field that
 * the implementation reads; the constructor stores the toggle and passes 0 to the base class.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.filter.FilterItem;

public abstract class ItemFlightFilterBasicAndLccBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox basicAndLccSwitchToggle;
    public FilterItem.BasicAndLcc mItem;

    public ItemFlightFilterBasicAndLccBinding(Object obj, View view, CheckBox checkBox) {
        super(obj, view, 0);
        this.basicAndLccSwitchToggle = checkBox;
    }
}
