/*
 * Declares the header row binding's two views, a date-range TextView and a location-name TextView,
 * which are set once in the constructor and backed by zero observable local fields.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.favorites.WatchItem;

public abstract class ItemFavoritesHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView dates;
    @NonNull
    public final TextView locationName;

    public ItemFavoritesHeaderBinding(Object _bindingComponent, View _root, TextView dates, TextView locationName) {
        super(_bindingComponent, _root, 0);
        this.dates = dates;
        this.locationName = locationName;
    }

    /**
     * Current header item, assigned by the implementation's setVariable.
     */
    public WatchItem.Header mItem;
}
