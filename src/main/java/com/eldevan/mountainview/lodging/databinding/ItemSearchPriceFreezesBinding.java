/*
 * Holds the subtitle view of the price-freeze row and the item it shows, passing the binding
 * component and root to ViewDataBinding with no observable fields.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

public abstract class ItemSearchPriceFreezesBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitle;
    public LocationPickerOptions.PriceFreezes mItem;

    public ItemSearchPriceFreezesBinding(View root, TextView subtitle, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.subtitle = subtitle;
    }
}
