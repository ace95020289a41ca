/*
 * Declares the binding for the redesigned cover location section, with the same four views as the
 * fast location binding. Its item is the details viewmodel LocationViewItem, held in a protected
 * field so a subclass can read it while binding, while the card view type comes from the
 * impossiblyfast location package. setItem, which accepts null, is left to the subclass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.details.viewmodel.LocationViewItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LocationViewCard;

public abstract class ViewCoverLocationRedesignedBinding extends ViewDataBinding {

    @NonNull
    public final TextView hotelNameLocation;
    @NonNull
    public final ConstraintLayout locationContentLayout;
    @NonNull
    public final TextView locationDescription;
    @NonNull
    public final LocationViewCard locationView;
    protected LocationViewItem mItem;

    public ViewCoverLocationRedesignedBinding(Object _bindingComponent, View _root,
                                              TextView hotelNameLocation, ConstraintLayout locationContentLayout, TextView locationDescription, LocationViewCard locationView) {
        // Zero observed fields, so properties inside the item are not watched after it has been
        // set.
        super(_bindingComponent, _root, 0);
        this.hotelNameLocation = hotelNameLocation;
        this.locationContentLayout = locationContentLayout;
        this.locationDescription = locationDescription;
        this.locationView = locationView;
    }

    public abstract void setItem(@Nullable LocationViewItem item);
}
