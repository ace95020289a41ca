/*
 * Abstract binding for a sorting option row: one TextView named highlight and the
 * SortingOptionView it shows, with the binding done by a subclass through setItem.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.list.SortingOptionView;

public abstract class ListItemLodgingSortingBinding extends ViewDataBinding {
    public ListItemLodgingSortingBinding(Object _bindingComponent, View _root, TextView highlight) {
        super(_bindingComponent, _root, 0);
        this.highlight = highlight;
    }
    /**
     * ListItemLodgingSortingBindingImpl stores the item and applies its click handler, text and
     * style.
     */
    public abstract void setItem(SortingOptionView item);

    public SortingOptionView mItem;
    @NonNull
    public final TextView highlight;
}
