/*
 * Abstract binding for a choice filter content row that carries only the current
 * ChoiceOptionWithSelection item and no view fields.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection;

public abstract class ItemFilterChoiceContentBinding extends ViewDataBinding {


    /**
     * Forwards the observable local field count unchanged to ViewDataBinding.
     */
    public ItemFilterChoiceContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public FilterOptionWithSelection.ChoiceOptionWithSelection mItem;
}
