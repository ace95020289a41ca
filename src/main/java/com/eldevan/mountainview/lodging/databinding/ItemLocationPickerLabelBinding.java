/*
 * Declares the single text view and the Label item for a location picker label row. The
 * constructor sets the view once, and the concrete binding reads mItem when writing it.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

public abstract class ItemLocationPickerLabelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView airportName;

    /**
     * Null until an item is set.
     */
    public LocationPickerOptions.Label mItem;

    public ItemLocationPickerLabelBinding(Object _bindingComponent, View _root, AppCompatTextView airportName) {
        super(_bindingComponent, _root, 0);
        this.airportName = airportName;
    }
}
