/*
 * Declares the icon and text views of a flight list discount row and the FlightListItem.Discount
 * they show; the subclass maps the layout into these fields and fills them from the item's
 * discount.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.list.models.FlightListItem;

public abstract class ItemFlightListInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView offerDetailIcon;
    @NonNull
    public final TextView offerDetailText;
    public FlightListItem.Discount mItem;

    public ItemFlightListInfoBinding(Object _bindingComponent, View _root,
            ImageView offerDetailIcon,
            TextView offerDetailText) {
        super(_bindingComponent, _root, 0);
        this.offerDetailIcon = offerDetailIcon;
        this.offerDetailText = offerDetailText;
    }
}
