/*
 * Declares the typed binding for the item_compare_prices layout. It exposes the container and five
 * text views and holds the standard compare-price row item that fills them. Static inflate methods
 * build the layout from its resource, and bind wraps a view already inflated from it. The concrete
 * subclass implements setItem and the binding pass, so an instance is created first, then given
 * its item, and its views update on the following pass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.details.viewmodel.ComparePriceRowItem;

public abstract class ItemComparePricesBinding extends ViewDataBinding {

    /**
     * Root of the row; the binding pass sets its background and its click handler from the item.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView perNight;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView providerName;

    @NonNull
    public final TextView subtext;

    @NonNull
    public final TextView totalDiscountAmount;

    /**
     * Holds the current row item, possibly null; getItem returns it as stored.
     */
    @Bindable
    protected ComparePriceRowItem.Standard mItem;

    protected ItemComparePricesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView perNight, TextView price, TextView providerName,
      TextView subtext, TextView totalDiscountAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.perNight = perNight;
        this.price = price;
        this.providerName = providerName;
        this.subtext = subtext;
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public abstract void setItem(@Nullable ComparePriceRowItem.Standard item);

    @Nullable
    public ComparePriceRowItem.Standard getItem() {
        return mItem;
    }

    @NonNull
    public static ItemComparePricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component into the same
        // inflateInternal path the deprecated ones use with an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemComparePricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemComparePricesBinding>inflateInternal(inflater, R.layout.item_compare_prices, root, attachToRoot, component);
    }

    @NonNull
    public static ItemComparePricesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemComparePricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // With a null parent and attachToRoot false, the binding's root comes back detached and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.<ItemComparePricesBinding>inflateInternal(inflater, R.layout.item_compare_prices, null, false, component);
    }

    public static ItemComparePricesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemComparePricesBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view inflated from item_compare_prices through the base bind
        // and casts it to this type.
        return (ItemComparePricesBinding)bind(component, view, R.layout.item_compare_prices);
    }
}
