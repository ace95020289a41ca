/*
 * Declares the binding for one cover information item: a heading text view and two linear layouts,
 * plus the item whose title and rows fill them. The subclass supplies setItem, which stores mItem
 * and triggers the rebind. The base only keeps the views handed to its constructor.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.details.viewmodel.InformationViewItem;

public abstract class ViewCoverInformationItemBinding extends ViewDataBinding {

    public InformationViewItem mItem;

    @NonNull
    public final TextView heading;
    @NonNull
    public final LinearLayout policyContent;
    @NonNull
    public final LinearLayout policyItems;

    public ViewCoverInformationItemBinding(Object _bindingComponent, View _root,
                                           TextView heading, LinearLayout policyContent, LinearLayout policyItems) {
        // Zero observed fields, so changes inside the item are not tracked.
        super(_bindingComponent, _root, 0);
        this.heading = heading;
        this.policyContent = policyContent;
        this.policyItems = policyItems;
    }

    /**
     * Accepts null; the implementation then binds a null title and null rows.
     */
    public abstract void setItem(@Nullable InformationViewItem item);
}
