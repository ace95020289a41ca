/*
 * Holds the three views of the amenities cover section layout and the Amenities item they show;
 * the concrete subclass implements setItem. Every inflate and bind overload ends in a library call
 * that takes R.layout.cover_amenities, and the binding it returns is cast to this type. The
 * one-argument inflate builds a detached section with no parent, for a caller that adds the root
 * itself.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

/**
 * Views and item of the amenities cover section: the amenity rows and the view-all button.
 */
public abstract class CoverAmenitiesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout amenities;
    @NonNull
    public final LinearLayout amenitiesContentLayout;
    @NonNull
    public final MaterialButton viewAllAmenities;

    /**
     * Marked bindable, so the item has a property id for change notices; code outside reads it
     * through getItem.
     */
    @Bindable
    protected LodgingCoverSectionItem.Amenities mItem;

    protected CoverAmenitiesBinding(Object _bindingComponent, View _root, LinearLayout amenities,
                                    LinearLayout amenitiesContentLayout, MaterialButton viewAllAmenities) {
        // 0 means no observed local fields; the item rebinds only when it is set again.
        super(_bindingComponent, _root, 0);
        this.amenities = amenities;
        this.amenitiesContentLayout = amenitiesContentLayout;
        this.viewAllAmenities = viewAllAmenities;
    }

    public abstract void setItem(@Nullable LodgingCoverSectionItem.Amenities item);

    @Nullable
    public LodgingCoverSectionItem.Amenities getItem() {
        return mItem;
    }

    @NonNull
    public static CoverAmenitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot) {
        // Passes the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoverAmenitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot, @Nullable Object component) {
        // The binder mapper picks the implementation from the tag of cover_amenities.
        return ViewDataBinding.<CoverAmenitiesBinding>inflateInternal(inflater, R.layout.cover_amenities, root, attachToRoot, component);
    }

    @NonNull
    public static CoverAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout params are not built against any parent, and the
        // root is left for the caller to add.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CoverAmenitiesBinding bind(@NonNull View view) {
        // Makes a binding for an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverAmenitiesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from cover_amenities.
        return (CoverAmenitiesBinding) bind(component, view, R.layout.cover_amenities);
    }
}
