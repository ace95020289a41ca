/*
 * Abstract chart header binding with no view fields of its own; subclasses supply the views, and
 * the item is a ChartOptionWithSelectionHeader.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection;

public abstract class ItemFilterChartHeaderBinding extends ViewDataBinding {


    /**
     * Passes the local field count straight to ViewDataBinding; the implementation passes 0.
     */
    public ItemFilterChartHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public FilterOptionWithSelection.ChartOptionWithSelectionHeader mItem;
}
