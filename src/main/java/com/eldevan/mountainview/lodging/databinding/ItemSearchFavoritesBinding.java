/*
 * Base binding for the favorites row. It holds the subtitle view and the Favorites item that the
 * implementation's setVariable assigns and its bind pass reads.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

public abstract class ItemSearchFavoritesBinding extends ViewDataBinding {
    /**
     * Declares no setter; writing this directly bypasses the dirty flags.
     */
    public LocationPickerOptions.Favorites mItem;
    @NonNull
    public final TextView subtitle;

    /**
     * Takes root first and component last, then reorders them for the ViewDataBinding constructor.
     */
    public ItemSearchFavoritesBinding(View _root, TextView subtitle, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.subtitle = subtitle;
    }
}
