/*
 * Abstract binding for the item_amenity row layout. It holds the description, icon and name views
 * and a bindable TitledAmenity set through an abstract setItem. The overloads without a component
 * fill in the default DataBindingComponent and delegate to deprecated Object-typed overloads,
 * which call ViewDataBinding with R.layout.item_amenity.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.details.amenities.AmenityRowItem;

public abstract class ItemAmenityBinding extends ViewDataBinding {

    @NonNull
    public final TextView amenityDescription;
    @NonNull
    public final AppCompatImageView amenityIcon;
    @NonNull
    public final TextView amenityName;

    /**
     * Views are positional; a subclass must pass the description, icon and name in this order.
     */
    protected ItemAmenityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView amenityDescription
            , AppCompatImageView amenityIcon
            , TextView amenityName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amenityDescription = amenityDescription;
        this.amenityIcon = amenityIcon;
        this.amenityName = amenityName;
    }

    /**
     * The implementation stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable AmenityRowItem.TitledAmenity item);

    /**
     * Returns the last item set, or null before any setItem call.
     */
    @Nullable
    public AmenityRowItem.TitledAmenity getItem() {
        return mItem;
    }

    @Bindable
    @Nullable
    protected AmenityRowItem.TitledAmenity mItem;

    @NonNull
    public static ItemAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_amenity into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_amenity, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAmenityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ItemAmenityBinding>inflateInternal(inflater, R.layout.item_amenity, null, false, component);
    }

    @NonNull
    public static ItemAmenityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemAmenityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base binding returned by bind to this class.
        return (ItemAmenityBinding) bind(component, view, R.layout.item_amenity);
    }
}
