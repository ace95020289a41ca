/*
 * Declares the binding contract for the location section: an address text view, the root content
 * layout, a description text view, a LocationViewCard, and the bound Location item. inflate goes
 * through the default binding component. getItem returns null until a subclass's setItem stores an
 * item.
 */
package com.eldevan.mountainview.lodging.databinding;

import com.eldevan.mountainview.lodging.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LocationViewCard;

public abstract class CoverLocationBinding extends ViewDataBinding {

    public static final int clinitFlag = 0;
    @NonNull
    public final TextView hotelNameLocation;
    @NonNull
    public final ConstraintLayout locationContentLayout;
    @NonNull
    public final TextView locationDescription;
    @NonNull
    public final LocationViewCard locationView;
    public LodgingCoverSectionItem.Location mItem;

    /**
     * The views arrive already cast, and the base only stores them; 0 local fields are registered.
     */
    public CoverLocationBinding(Object bindingComponent, View root, TextView hotelNameLocation, ConstraintLayout locationContentLayout, TextView locationDescription, LocationViewCard locationView) {
        super(bindingComponent, root, 0);
        this.hotelNameLocation = hotelNameLocation;
        this.locationContentLayout = locationContentLayout;
        this.locationDescription = locationDescription;
        this.locationView = locationView;
    }

    /**
     * Implementations store the location and schedule executeBindings.
     */
    public abstract void setItem(LodgingCoverSectionItem.Location location);

    @Nullable
    public LodgingCoverSectionItem.Location getItem() {
        return mItem;
    }

    @NonNull
    public static CoverLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The binder mapper picks the implementation from the tag of cover_location.
        return ViewDataBinding.<CoverLocationBinding>inflateInternal(inflater, R.layout.cover_location, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
