/*
 * Base for the contract row binding. It holds the ListItem.ContractRow to show, exposes no view
 * fields, and takes its local field count from the caller.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.filters.views.ListItem;

public abstract class ViewSelectionsContractRowBinding extends ViewDataBinding {
    public ListItem.ContractRow mItem;

    public ViewSelectionsContractRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
