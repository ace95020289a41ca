/*
 * Base for the expand row binding. It holds the ListItem.ExpandRow to show, exposes no view
 * fields, and takes its local field count from the caller.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.filters.views.ListItem;

public abstract class ViewSelectionsExpandRowBinding extends ViewDataBinding {
    public ListItem.ExpandRow mItem;

    public ViewSelectionsExpandRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
