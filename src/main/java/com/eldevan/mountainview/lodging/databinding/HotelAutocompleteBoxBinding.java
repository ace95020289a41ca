/*
 * Base binding for one autocomplete row: a single TextView plus the AutoCompletedLocation item
 * that the implementation binds into the text and its click handler.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

public abstract class HotelAutocompleteBoxBinding extends ViewDataBinding {

    /**
     * Set through setVariable in the implementation and read at the start of executeBindings.
     */
    public LocationPickerOptions.AutoCompletedLocation mItem;

    @NonNull
    public final TextView airportName;

    public HotelAutocompleteBoxBinding(Object _bindingComponent, View _root,
            TextView airportName) {
        super(_bindingComponent, _root, 0);
        this.airportName = airportName;
    }

}
