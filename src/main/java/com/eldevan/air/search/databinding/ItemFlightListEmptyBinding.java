/*
 * Declares the views of an empty-state flight list row (a title, a description, an icon and a
 * call-to-action button) and the FlightListItem.Empty they show; subclasses map the layout into
 * these fields.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.search.flights.list.models.FlightListItem;

public abstract class ItemFlightListEmptyBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton cta;
    @NonNull
    public final TextView emptyDesc;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final TextView emptyTitle;
    public FlightListItem.Empty mItem;

    public ItemFlightListEmptyBinding(View root, ImageView emptyIcon,
                                         TextView emptyDesc,
                                         TextView emptyTitle,
                                         MaterialButton cta,
                                         Object localFieldId) {
        // The last constructor argument is forwarded as the first ViewDataBinding argument, and
        // zero observed local fields are declared, so onFieldChange has nothing to react to.
        super(localFieldId, root, 0
        );
        this.cta = cta;
        this.emptyDesc = emptyDesc;
        this.emptyIcon = emptyIcon;
        this.emptyTitle = emptyTitle;
    }
}
