/*
 * Holds the single airport-name text view of a suggestion row and the SearchSuggestion item it
 * shows, with no observable fields passed to ViewDataBinding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

public abstract class ItemSearchSuggestionBinding extends ViewDataBinding {
    @NonNull
    public final TextView airportName;
    public LocationPickerOptions.SearchSuggestion mItem;

    public ItemSearchSuggestionBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.airportName = textView;
    }
}
