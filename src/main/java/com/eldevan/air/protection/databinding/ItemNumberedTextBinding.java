/*
 * Declares the binding of one numbered text item, an index text and a title text, with mItem
 * holding the numbered text value. inflate creates the binding from item_numbered_text.
 */
package com.eldevan.air.protection.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.eldevan.air.protection.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNumberedTextBinding extends ViewDataBinding {
    public com.eldevan.air.protection.offers.usermerchandise.learn.NumberedText mItem;
    // views
    @NonNull
    public final TextView detailItemTitle;
    @NonNull
    public final TextView index;

    public ItemNumberedTextBinding(Object _bindingComponent, View _root
        , TextView detailItemTitle
        , TextView index
        ) {
        // Reserves no observable slots, so mItem is bound again only when it is set again.
        super(_bindingComponent, _root, 0);
        this.detailItemTitle = detailItemTitle;
        this.index = index;
    }

    /**
     * Inflates R.layout.item_numbered_text with the default binding component.
     */
    @NonNull
    public static ItemNumberedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root supplies layout params and, when attachToRoot
        // is true, receives the inflated view.
        return ViewDataBinding.<ItemNumberedTextBinding>inflateInternal(inflater, R.layout.item_numbered_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
