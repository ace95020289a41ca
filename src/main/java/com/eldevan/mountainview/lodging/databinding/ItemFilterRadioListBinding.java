/*
 * Abstract binding for a radio list filter row that stores the current RadioSelection item without
 * declaring any views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection;

public abstract class ItemFilterRadioListBinding extends ViewDataBinding {


    public ItemFilterRadioListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Current RadioSelection item; it is public and non-final, so it can be replaced after
     * construction.
     */
    public FilterOptionWithSelection.RadioSelection mItem;
}
