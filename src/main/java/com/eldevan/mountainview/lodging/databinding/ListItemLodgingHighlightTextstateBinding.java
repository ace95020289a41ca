package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.TextResource;

/**
 * Binding for a highlight row whose item is a TextResource, shown in one TextView.
 */
public abstract class ListItemLodgingHighlightTextstateBinding extends ViewDataBinding {
    public ListItemLodgingHighlightTextstateBinding(Object _bindingComponent, View _root, TextView highlight) {
        super(_bindingComponent, _root, 0);
        this.highlight = highlight;
    }
    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void setItem(TextResource item);

    public TextResource mItem;
    @NonNull
    public final TextView highlight;
}
