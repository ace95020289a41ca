/*
 * Abstract binding for a single highlight row: one TextView plus the Highlight it shows, with the
 * binding logic left to a subclass through setItem.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.favorites.Highlight;

public abstract class ListItemLodgingHighlightBinding extends ViewDataBinding {
    public ListItemLodgingHighlightBinding(Object _bindingComponent, View _root, TextView highlight) {
        super(_bindingComponent, _root, 0);
        this.highlight = highlight;
    }
    /**
     * ListItemLodgingHighlightBindingImpl stores the item in mItem and schedules a rebind.
     */
    public abstract void setItem(Highlight item);

    public Highlight mItem;
    @NonNull
    public final TextView highlight;
}
