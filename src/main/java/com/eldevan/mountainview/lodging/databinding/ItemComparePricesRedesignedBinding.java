/*
 * Declares the typed binding for the item_compare_prices_redesigned layout. It exposes a
 * container, two image views and two text views, and holds the revised compare-price row item that
 * fills them. Static inflate methods build the layout from its resource, and bind wraps an already
 * inflated view. The concrete subclass supplies setItem and the binding pass, so the caller sets
 * the item after creation and the views update on the next pass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.details.viewmodel.ComparePriceRowItem;

public abstract class ItemComparePricesRedesignedBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    /**
     * Shows the item's discount icon, while the provider icon goes to icon.
     */
    @NonNull
    public final ImageView discountIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView providerName;

    /**
     * Holds the last row item passed to setItem, which may be null; getItem returns it unchanged.
     */
    @Bindable
    protected ComparePriceRowItem.Revised mItem;

    protected ItemComparePricesRedesignedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView discountIcon, ImageView icon,
      TextView price, TextView providerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.discountIcon = discountIcon;
        this.icon = icon;
        this.price = price;
        this.providerName = providerName;
    }

    public abstract void setItem(@Nullable ComparePriceRowItem.Revised item);

    @Nullable
    public ComparePriceRowItem.Revised getItem() {
        return mItem;
    }

    @NonNull
    public static ItemComparePricesRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, keeping callers off the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemComparePricesRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemComparePricesRedesignedBinding>inflateInternal(inflater, R.layout.item_compare_prices_redesigned, root, attachToRoot, component);
    }

    @NonNull
    public static ItemComparePricesRedesignedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemComparePricesRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new root detached for the caller to
        // place.
        return ViewDataBinding.<ItemComparePricesRedesignedBinding>inflateInternal(inflater, R.layout.item_compare_prices_redesigned, null, false, component);
    }

    public static ItemComparePricesRedesignedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemComparePricesRedesignedBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The base bind locates or creates the binding for a view from
        // item_compare_prices_redesigned, and the cast narrows it to this type.
        return (ItemComparePricesRedesignedBinding)bind(component, view, R.layout.item_compare_prices_redesigned);
    }
}
