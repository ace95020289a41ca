/*
 * Declares the binding of one instruction item, a header text and an icon, with mItem holding the
 * instructions value. inflate creates the binding from item_instructions.
 */
package com.eldevan.air.protection.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.eldevan.air.protection.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInstructionsBinding extends ViewDataBinding {
    public com.eldevan.air.protection.offers.usermerchandise.learn.Instructions mItem;
    // views
    @NonNull
    public final TextView header;
    @NonNull
    public final ImageView icon;

    public ItemInstructionsBinding(View _root
        , ImageView icon
        , TextView header
        , Object _bindingComponent
        ) {
        // Reserves no observable slots: mItem is a plain value, so changes inside it are not
        // observed.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.icon = icon;
    }

    /**
     * Inflates R.layout.item_instructions with the default binding component.
     */
    @NonNull
    public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root supplies layout params and, when attachToRoot
        // is true, receives the inflated view.
        return ViewDataBinding.<ItemInstructionsBinding>inflateInternal(inflater, R.layout.item_instructions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
