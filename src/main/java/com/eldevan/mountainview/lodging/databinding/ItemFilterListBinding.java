/*
 * Abstract binding for a list filter row that holds the current ListOptionWithSelection item and
 * no view fields.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection;

public abstract class ItemFilterListBinding extends ViewDataBinding {


    /**
     * Hands the local field count straight to ViewDataBinding.
     */
    public ItemFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public FilterOptionWithSelection.ListOptionWithSelection mItem;
}
