/*
 * Holds references to the views of an inline drawer cell in the flight list, covering a loading
 * indicator, an amenities container and a price-freeze block, plus one Drawer variable that a
 * subclass receives through setDrawer.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.search.flights.list.fragment.Drawer;

public abstract class CellFlightListInlineDrawerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout drawerAmenitiesContainer;

    /**
     * drawerLoading is a separate ProgressBar; this class holds no rule for when it or the content
     * views are shown.
     */
    @NonNull
    public final ProgressBar drawerLoading;

    @NonNull
    public final MaterialButton drawerPrice;

    @NonNull
    public final TextView drawerTitle;

    @NonNull
    public final MaterialButton freezePriceCta;

    @NonNull
    public final TextView freezePriceTitle;

    @NonNull
    public final ConstraintLayout priceFreezeContainer;

    @NonNull
    public final TextView seeMoreAmenities;

    public Drawer mDrawer;

    /**
     * drawerPrice and freezePriceCta are both MaterialButton, and three fields are TextView, so
     * the arguments must follow the field order or views are silently swapped.
     */
    public CellFlightListInlineDrawerBinding(Object _bindingComponent, View _root,
            LinearLayout drawerAmenitiesContainer, ProgressBar drawerLoading, MaterialButton drawerPrice,
            TextView drawerTitle, MaterialButton freezePriceCta, TextView freezePriceTitle,
            ConstraintLayout priceFreezeContainer, TextView seeMoreAmenities) {
        // No observable slots are reserved, so the base class does not watch the Drawer value for
        // changes.
        super(_bindingComponent, _root, 0);
        this.drawerAmenitiesContainer = drawerAmenitiesContainer;
        this.drawerLoading = drawerLoading;
        this.drawerPrice = drawerPrice;
        this.drawerTitle = drawerTitle;
        this.freezePriceCta = freezePriceCta;
        this.freezePriceTitle = freezePriceTitle;
        this.priceFreezeContainer = priceFreezeContainer;
        this.seeMoreAmenities = seeMoreAmenities;
    }

    public abstract void setDrawer(Drawer drawer);
}
