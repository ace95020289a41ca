/*
 * Holds the name and subtitle text views of an enhanced suggestion row and the SearchSuggestion
 * item they show; the image view and root are kept by the subclass, not here.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

public abstract class ItemSearchSuggestionEnhancedBinding extends ViewDataBinding {
    @NonNull
    public final TextView hotelName;
    @NonNull
    public final TextView subtitle;
    public LocationPickerOptions.SearchSuggestion mItem;

    public ItemSearchSuggestionEnhancedBinding(View root, TextView hotelName, TextView subtitle, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.hotelName = hotelName;
        this.subtitle = subtitle;
    }
}
