/*
 * Holds the name and subtitle text views, the frame around the icon, and the
 * SearchSuggestionTwoLines item they show, registering no observable fields with ViewDataBinding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

public abstract class ItemSearchSuggestionTwoLinesBinding extends ViewDataBinding {
    @NonNull
    public final TextView hotelName;
    @NonNull
    public final FrameLayout iconFrame;
    @NonNull
    public final TextView subtitle;
    public LocationPickerOptions.SearchSuggestionTwoLines mItem;

    /**
     * Parameter order is name, icon frame, subtitle, which differs from the slot order the
     * subclass reads them in.
     */
    public ItemSearchSuggestionTwoLinesBinding(Object bindingComponent, View root, TextView hotelName, FrameLayout iconFrame, TextView subtitle) {
        super(bindingComponent, root, 0);
        this.hotelName = hotelName;
        this.iconFrame = iconFrame;
        this.subtitle = subtitle;
    }
}
