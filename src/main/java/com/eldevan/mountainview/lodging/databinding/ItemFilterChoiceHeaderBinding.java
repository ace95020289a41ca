/*
 * Abstract choice filter header binding that holds only the current
 * ChoiceOptionWithSelectionHeader item.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection;

public abstract class ItemFilterChoiceHeaderBinding extends ViewDataBinding {


    public ItemFilterChoiceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Set by the implementation's setVariable for id 56, and read when bindings execute.
     */
    public FilterOptionWithSelection.ChoiceOptionWithSelectionHeader mItem;
}
