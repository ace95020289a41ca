/*
 * Abstract binding for the lodging location layout. It keeps the close button, the hotel name and
 * address texts, the address container and the root layout, plus a LodgingCoverMapView.State
 * variable. The subclass's setState stores that state and rebinds the name, address and close
 * action into these views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingCoverMapView;

public abstract class FragmentLodgingLocationBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView hotelAddressLocation;
    @NonNull
    public final LinearLayout hotelAddressSpace;
    @NonNull
    public final TextView hotelNameLocation;
    /**
     * The root view of the layout, mapped from slot 0 by the Impl.
     */
    @NonNull
    public final ConstraintLayout locationLayout;
    public LodgingCoverMapView.State mState;

    public abstract void setState(LodgingCoverMapView.State state);

    public FragmentLodgingLocationBinding(Object _bindingComponent, View _root, ImageButton closeButton, TextView hotelAddressLocation, LinearLayout hotelAddressSpace, TextView hotelNameLocation, ConstraintLayout locationLayout) {
        // 0 means no observable local fields, so field-change callbacks have nothing to track.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.hotelAddressLocation = hotelAddressLocation;
        this.hotelAddressSpace = hotelAddressSpace;
        this.hotelNameLocation = hotelNameLocation;
        this.locationLayout = locationLayout;
    }
}
