/*
 * Declares the zero-dollar-changes filter binding with its toggle checkbox and item field; the
 * constructor stores the checkbox and passes 0 to the base class.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.filter.FilterItem;

public abstract class ItemFlightFilterZeroDollarsChangesBinding extends ViewDataBinding {
    public FilterItem.ZeroDollarsChanges mItem;
    @NonNull
    public final CheckBox zeroDollarsChangesSwitchToggle;

    public ItemFlightFilterZeroDollarsChangesBinding(Object obj, View view, CheckBox checkBox) {
        super(obj, view, 0);
        this.zeroDollarsChangesSwitchToggle = checkBox;
    }
}
